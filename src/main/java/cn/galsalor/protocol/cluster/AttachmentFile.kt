package cn.galsalor.protocol.cluster

import com.google.gson.Gson

/**
 * The content of a voice message: where the recording is, its length and name. [getBytes] gives
 * it as the JSON the snapshot and the local attachment file keep.
 */
class AttachmentFile(
    var url: String = "",
    var duration: Int = 0,
    var fileName: String = ""
) {
    fun getBytes(): ByteArray = Gson().toJson(this).toByteArray(Charsets.UTF_8)
}
