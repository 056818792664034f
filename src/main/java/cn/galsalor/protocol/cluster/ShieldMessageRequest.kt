package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 50724906 / 50724917: shields (operation 1) or shows (0) a message: cluster id (8), type (2), the
 * message (8), the operation (1), the reason, the time (8) and the int-counted sender bytes.
 */
class ShieldMessageRequest(val clusterId: Long, val clusterType: Short, val targetMsgId: Long, val operation: Byte,
                           val option: String, val timestamp: Long, val sender: ByteArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(targetMsgId).put(operation).putString(option).putLong(timestamp).putInt(sender.size).put(sender)
            .array()

    override fun length(): Int = 8 + 2 + 8 + 1 + stringLength(option) + 8 + 4 + sender.size
}
