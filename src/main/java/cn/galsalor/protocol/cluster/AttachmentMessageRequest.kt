package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 50724905: sends a message of any kind but text to a cluster. Wire: cluster id (8), type (2),
 * chunk id (8), content type code (1, [MessageInfo.typeOf]), the payload and the receivers string,
 * the int-counted extension bytes, and the local id (8) the ack names.
 */
class AttachmentMessageRequest(val clusterId: Long, val clusterType: Short, val chunkId: Long, val contentType: Int,
                               val payload: String, val receivers: String, extensions: ByteArray?,
                               val messageId: Long) : MedusaRequest {
    /** The extension bytes; none when the sender has none (a picture without a thumbnail). */
    val extensions: ByteArray = extensions ?: ByteArray(0)

    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(chunkId).put(contentType.toByte()).putString(payload).putString(receivers)
            .putInt(extensions.size).put(extensions).putLong(messageId).array()

    override fun length(): Int = 8 + 2 + 8 + 1 + stringLength(payload) + stringLength(receivers) + 4 +
            extensions.size + 8
}
