package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 50724935: sets the read cursor of a cluster: cluster id (8), type (2), the last read message (8). */
class AlreadyReadCursorRequest(val clusterId: Long, val clusterType: Short, val msgId: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putLong(msgId).array()

    override fun length(): Int = 8 + 2 + 8
}
