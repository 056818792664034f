package cn.galsalor.protocol.cluster

import com.google.gson.Gson

/**
 * The content of an image message: where the image is, its size, name, image type and thumbnail.
 * [getBytes] gives it as the JSON the snapshot and the local attachment file keep.
 */
class AttachmentContent(
    var url: String = "",
    var fileSize: Long = 0L,
    var fileName: String = "",
    var imageType: Int = 0,
    var thumbUrl: String = ""
) {
    fun getBytes(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)
}
