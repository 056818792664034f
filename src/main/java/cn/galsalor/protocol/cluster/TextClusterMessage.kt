package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 50724904: sends a text message to a cluster. Wire: cluster id (8), type (2), chunk id (8), the
 * payload, the short-counted uids it is addressed to (@), the receivers string, and the local id (8)
 * the ack names.
 */
class TextClusterMessage(val clusterId: Long, val clusterType: Short, val chunkId: Long, val payload: String,
                         val receivers: LongArray, val strReceiver: String, val messageId: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(chunkId).putString(payload).putShort(receivers.size.toShort())
            .apply { receivers.forEach { putLong(it) } }.putString(strReceiver).putLong(messageId).array()

    override fun length(): Int = 8 + 2 + 8 + stringLength(payload) + 2 + 8 * receivers.size + stringLength(strReceiver) + 8
}
