package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 50724930: revokes a message: cluster id (8), type (2), the message (8), the time (8) and the int-counted sender bytes. */
class CancelMessageRequest(val clusterId: Long, val clusterType: Short, val targetMsgId: Long, val timestamp: Long,
                           val sender: ByteArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(targetMsgId).putLong(timestamp).putInt(sender.size).put(sender).array()

    override fun length(): Int = 8 + 2 + 8 + 8 + 4 + sender.size
}
