package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x03060004: the profiles of members of a cluster. Wire: cluster id (8), cluster type (2), the
 * short-counted member uids (none asks for every member).
 */
class GetRemoteClusterMembersRequest(val clusterId: Long, val clusterType: Short, val uids: LongArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(clusterId).putShort(clusterType)
            .putShort(uids.size.toShort()).apply { uids.forEach { putLong(it) } }.array()

    override fun length(): Int = 12 + 8 * uids.size
}
