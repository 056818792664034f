package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 50725825: asks for the info (names) and the user's settings of several clusters (short-counted id
 * and type); the answer comes as the batch notify 50725826 ([MultiClusterInfoReceived]).
 */
class GetMulticClusterNameRequest(val clusters: List<ClusterMicroInfo>) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).apply {
        putShort(clusters.size.toShort())
        clusters.forEach { putLong(it.clusterId).putShort(it.clusterType) }
    }.array()

    override fun length(): Int = 2 + clusters.size * 10
}
