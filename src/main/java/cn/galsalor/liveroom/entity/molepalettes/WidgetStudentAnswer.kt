package cn.galsalor.liveroom.entity.molepalettes

import app.classroom.state.EoExcel
import app.classroom.state.MirrorState
import cn.galsalor.common.util.StringUtil
import org.json.JSONObject
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A document window shared on the board (the "shareWidget" palette): its type, stack order,
 * bounds in the 1280x720 design space, original size, file id, title and opener, then a block of
 * the type's own state. Little-endian; strings end with a zero byte. The board writes it in
 * DocumentBoardManager.syncDocumentBounds; decode reads the same layout.
 */
class WidgetStudentAnswer {
    var type = 0
    var zIndex = 0
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var serverWidth = 0
    var serverHeight = 0
    var fileId: String = ""
    var title: String = ""
    var openUid = 0L
    var fileInfo: FileInfo? = null
    var pptInfo: PptInfo? = null
    var videoInfo: VideoInfo? = null
    var audioInfo: AudioInfo? = null
    var pdfInfo: PdfInfo? = null
    var codeInfo: CodeInfo? = null
    var webAppInfo: WebAppInfo? = null
    var secondWhiteBoardInfo: SecondWhiteBoardInfo? = null
    var edu: EOEdu? = null
    var homeworkPhoto: EoHomeworkPhotoEdit? = null
    var mirrorState: MirrorState? = null
    var excel: EoExcel? = null

    fun decode(data: ByteArray) {
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        type = buffer.int
        zIndex = buffer.int
        x = buffer.int
        y = buffer.int
        width = buffer.int
        height = buffer.int
        serverWidth = buffer.int
        serverHeight = buffer.int
        fileId = buffer.string()
        title = buffer.string()
        openUid = buffer.long
        when (type) {
            0 -> fileInfo = FileInfo().also { it.width = buffer.int; it.height = buffer.int; it.url = buffer.string() }
            1 -> pptInfo = PptInfo().also { it.url = buffer.string(); it.totalPage = buffer.int; it.statusMsg = buffer.string() }
            2 -> videoInfo = VideoInfo().also {
                it.status = buffer.int; it.position = buffer.long; it.url = buffer.string(); it.duration = buffer.long
            }
            3 -> audioInfo = AudioInfo().also {
                it.status = buffer.int; it.position = buffer.long; it.url = buffer.string(); it.duration = buffer.long
                it.title = buffer.string(); it.speed = buffer.float
            }
            4 -> pdfInfo = PdfInfo().also {
                it.url = buffer.string(); it.pageIndex = buffer.int; it.pageTop = buffer.int; it.syncScroll = buffer.get().toInt() == 1
            }
            5 -> codeInfo = CodeInfo().also { it.url = buffer.string(); it.status = buffer.string() }
            6 -> webAppInfo = WebAppInfo().also {
                it.webAppUrl = buffer.string(); it.fileUrl = buffer.string(); it.paletteData = buffer.string(); it.resolution = buffer.string()
            }
            7 -> secondWhiteBoardInfo = SecondWhiteBoardInfo().also { it.url = buffer.string() }
            8 -> edu = EOEdu.decode(buffer.string())
            13, 14 -> homeworkPhoto = EoHomeworkPhotoEdit().also {
                it.photos = buffer.string(); it.photoIndex = buffer.int; it.pageIndex = buffer.int
                it.left = buffer.double; it.top = buffer.double; it.right = buffer.double; it.bottom = buffer.double
            }
            16 -> homeworkPhoto = EoHomeworkPhotoEdit().also {
                it.photos = buffer.string(); it.pageIndex = buffer.int
                it.left = buffer.double; it.top = buffer.double; it.right = buffer.double; it.bottom = buffer.double
            }
            15, 18 -> mirrorState = MirrorState().also { it.state = buffer.get() }
            17 -> excel = EoExcel(buffer.string(), buffer.string())
            else -> {}
        }
    }

    override fun toString(): String =
        "WidgetStudentAnswer(type=$type, fileId=$fileId, title=$title, z=$zIndex, x=$x, y=$y, width=$width, height=$height, openUid=$openUid)"

    /** A plain file: its url and size. */
    class FileInfo {
        var url: String = ""
        var width = 0
        var height = 0
    }

    /** A PPT: its url, page count and the player's state message. */
    class PptInfo {
        var url: String = ""
        var totalPage = 0
        var statusMsg: String = ""

        fun byteLength(): Int = StringUtil.getStringToByteLength(url) + 1 + 4 + StringUtil.getStringToByteLength(statusMsg) + 1

        fun toBytes(): ByteArray = ByteBuffer.allocate(byteLength()).order(ByteOrder.LITTLE_ENDIAN)
            .put(StringUtil.getStringToBytes(url)).put(0.toByte()).putInt(totalPage)
            .put(StringUtil.getStringToBytes(statusMsg)).put(0.toByte()).array()
    }

    /** A video: url, length and position in ms, and play status. */
    class VideoInfo {
        var url: String = ""
        var duration = 0L
        var position = 0L
        var status = 0
    }

    /** An audio: as a video, with its title and play speed. */
    class AudioInfo {
        var url: String = ""
        var duration = 0L
        var position = 0L
        var title: String = ""
        var status = 0
        var speed = 1f

        /** status, position, url, duration, title, speed. */
        fun byteLength(): Int = 4 + 8 + StringUtil.getStringToByteLength(url) + 1 + 8 + StringUtil.getStringToByteLength(title) + 1 + 4
    }

    /** A PDF: url, the page shown and its top, and whether scrolling is shared. */
    class PdfInfo {
        var url: String = ""
        var pageIndex = 0
        var pageTop = 0
        var syncScroll = true

        override fun toString(): String = "PdfInfo(url=$url, pageIndex=$pageIndex, pageTop=$pageTop, syncScroll=$syncScroll)"
    }

    /** A code file: its url and the editor's state. */
    class CodeInfo {
        var url: String = ""
        var status: String = ""

        override fun toString(): String = "CodeInfo(url=$url, status=$status)"
    }

    /** A web app: its page, its file, its state and its resolution ("w,h"). */
    class WebAppInfo {
        var webAppUrl: String = ""
        var fileUrl: String = ""
        var paletteData: String = ""
        var resolution: String = ""

        fun byteLength(): Int = StringUtil.getStringToByteLength(webAppUrl) + StringUtil.getStringToByteLength(fileUrl) +
                StringUtil.getStringToByteLength(paletteData) + StringUtil.getStringToByteLength(resolution) + 4

        override fun toString(): String = "WebAppInfo(webAppUrl=$webAppUrl, fileUrl=$fileUrl, resolution=$resolution)"
    }

    /** A second whiteboard: the url of its saved content. */
    class SecondWhiteBoardInfo {
        var url: String = ""

        fun byteLength(): Int = StringUtil.getStringToByteLength(url) + 1

        fun toBytes(): ByteArray = ByteBuffer.allocate(byteLength()).put(StringUtil.getStringToBytes(url)).put(0.toByte()).array()
    }

    /** An edu page: its url and title, its size ("w,h"), and what it is told of the user. */
    class EOEdu {
        var url: String = ""
        var title: String? = ""
        var size: String = ""
        var isUid = false
        var isNickname = false
        var isIdentity = false
        var isClassin_authority = false

        fun getEncodeString(): String = JSONObject()
            .put("url", url).put("title", title ?: "").put("size", size)
            .put("uid", isUid).put("nickname", isNickname).put("identity", isIdentity)
            .put("classin_authority", isClassin_authority).toString()

        companion object {
            fun decode(text: String): EOEdu {
                val edu = EOEdu()
                val json = if (text.isEmpty()) JSONObject() else JSONObject(text)
                edu.url = json.optString("url")
                edu.title = json.optString("title")
                edu.size = json.optString("size")
                edu.isUid = json.optBoolean("uid")
                edu.isNickname = json.optBoolean("nickname")
                edu.isIdentity = json.optBoolean("identity")
                edu.isClassin_authority = json.optBoolean("classin_authority")
                return edu
            }
        }
    }

    /**
     * A homework photo: the photo list (JSON), the photo shown, its rotation (pageIndex), its centre
     * (left, top) and size (right, bottom) as shares of the window.
     */
    class EoHomeworkPhotoEdit {
        @JvmField var photos: String = ""
        @JvmField var photoIndex = 0
        @JvmField var pageIndex = 0
        @JvmField var left = 0.0
        @JvmField var top = 0.0
        @JvmField var right = 0.0
        @JvmField var bottom = 0.0
    }
}

/** A zero-ended UTF-8 string; the whole rest when no zero comes. */
private fun ByteBuffer.string(): String {
    val start = position()
    var end = start
    while (end < limit() && get(end) != 0.toByte()) {
        end++
    }
    val bytes = ByteArray(end - start)
    get(bytes)
    if (hasRemaining()) {
        get()
    }
    return String(bytes, Charsets.UTF_8)
}
