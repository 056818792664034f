package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 50724928 / 50724929: asks for messages before / after one: cluster id (8), type (2), the message
 * id (8), how many (1) and whether that message itself is included (1).
 */
class MessageListRequest(val clusterId: Long, val clusterType: Short, val msgId: Long, val num: Byte, val include: Byte) :
    MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(msgId).put(num).put(include).array()

    override fun length(): Int = 8 + 2 + 8 + 1 + 1
}
