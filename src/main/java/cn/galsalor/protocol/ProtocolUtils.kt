/*
 * Stateless static helpers for protocol handling: reading zero-terminated UTF-8 strings from a
 * byte buffer, setting or clearing bits by mask or by 1-based position, sizing strings in UTF-8
 * bytes, taking epoch-second timestamps, unwrapping avatar URLs held in JSON, formatting IPv4
 * integers and reading files. The methods share no state, so they can be called in any order.
 */
package cn.galsalor.protocol

import android.text.TextUtils
import com.google.gson.JsonParser
import java.io.File
import java.nio.ByteBuffer
import org.json.JSONObject

@Suppress("unused")
object ProtocolUtils {
    /** An empty body part (no thumbnail, no voice data, no extensions). */
    @JvmStatic
    fun getEmptyByteArray() = ByteArray(0)

    /**
     * Number of bytes from [start] up to the next zero byte.
     */
    private fun nullTerminatedLength(bytes: ByteArray, start: Int): Int {
        // Stays -1 when start is outside the array or no zero byte follows it.
        var realEnd = -1
        val length = bytes.size
        if (start in 0 until length) {
            for (i in start until length) {
                if (bytes[i] == 0.toByte()) {
                    realEnd = i
                    break
                }
            }
        }
        // For example, bytes a, b, 0 with start 0 give 2, and a missing terminator gives -1.
        return if (realEnd < 0) -1 else realEnd - start
    }

    /**
     * Reads a zero-terminated UTF-8 string from the buffer's current position.
     */
    @JvmStatic
    fun readString(buffer: ByteBuffer): String {
        // Indexes the backing array with the buffer position, so the buffer must be array-backed.
        val offset = buffer.position()
        val length = nullTerminatedLength(buffer.array(), offset)

        // A terminator right at the position is consumed, leaving the buffer just past it.
        if (length == 0 && buffer.hasRemaining()) {
            buffer.get()
            return ""
        }

        // Otherwise the text and its terminator are both consumed; with no terminator the position
        // is left unchanged and an empty string is returned.
        return if (length > 0 && length < buffer.limit() - offset) {
            val dst = ByteArray(length)
            buffer.get(dst)
            buffer.get()
            String(dst, charset("UTF-8"))
        } else {
            ""
        }
    }

    @JvmStatic
    fun setBit(source: Int, target: Int, operation: Byte): Int {
        // Here target is a mask: operation 0 clears its bits, 1 sets them, and any other value
        // returns source unchanged.
        return setBit(source.toLong(), target.toLong(), operation).toInt()
    }

    @JvmStatic
    fun setBit(data: Long, position: Int, flag: Boolean): Long {
        return if (flag) {
            // Position is 1-based, so position 3 with flag true turns 0 into 4.
            data or (1L shl position - 1)
        } else {
            data and (1L shl position - 1).inv()
        }
    }

    @JvmStatic
    fun setBit(source: Long, target: Long, operation: Byte): Long {
        var result = source
        when (operation) {
            0.toByte() -> result = source and target.inv()
            1.toByte() -> result = source or target
        }
        return result
    }

    @JvmStatic
    fun toByteArray(data: String): ByteArray {
        return if (TextUtils.isEmpty(data)) {
            ByteArray(0)
        } else {
            data.toByteArray()
        }
    }


    @JvmStatic
    fun getCurrentTimestamp(): Int {
        return (System.currentTimeMillis() / 1000).toInt()
    }

    @JvmStatic
    fun getStringByteLength(data: String): Int {
        return if (TextUtils.isEmpty(data)) {
            0
        } else {
            // Counts UTF-8 bytes, so "é" gives 2 even though its length is 1.
            data.toByteArray().size
        }
    }

    @JvmStatic
    fun isSuccess(resultCode: Int): Boolean {
        return resultCode == 0
    }

    /**
     * 该avatarUrl可能两种格式，
     * 1、纯URL
     * 2、类目课程图片封面
     */
    @JvmStatic
    fun parseAvatarCompatible(avatarUrl: String): String {
        return if (isJson(avatarUrl) && avatarUrl.contains("CourseImg", true)) {
            // Unwraps only valid JSON that mentions CourseImg in any case; optString yields an
            // empty string if the key's case differs.
            JSONObject(avatarUrl).optString("CourseImg")
        } else {
            avatarUrl
        }
    }

    /**
     * 判断是否是JSON串
     */
    @JvmStatic
    fun isJson(content: String): Boolean {
        if (content.isEmpty()) {
            return false
        }
        return try {
            val parser = JsonParser()
            parser.parse(content)
            true
        } catch (exp: Exception) {
            false
        }
    }

    @JvmStatic
    fun int2Ip(ip: Int): String {
        val sb = StringBuilder()
        var hasSeparator = false
        for (i in 0..3) {
            if (hasSeparator) {
                sb.append(".")
            }
            hasSeparator = true
            // Emits the most significant byte first, so 0x0A000001 gives 10.0.0.1.
            sb.append(ip shr 24 - i * 8 and 0xFF)
        }
        return sb.toString()
    }

    @JvmStatic
    fun readFile(filePath: String): ByteArray? {
        val rtn = File(filePath)
        if (!rtn.exists()) {
            return null
        }
        return rtn.readBytes()
    }

    @JvmStatic
    fun getFileOrDirSize(filePath: String): Long {
        var fileSize = 0L
        val file: File = File(filePath)
        if (!file.exists()) {
            return 0L
        }
        if (!file.isDirectory) {
            return file.length()
        }
        // Subdirectories are summed recursively; if listFiles returns null, that directory counts
        // as 0.
        val fl = file.listFiles()
        fl?.forEach { item ->
            fileSize += getFileOrDirSize(item.path)
        }
        return fileSize
    }

}
