package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * The layout the cluster's member notifies share: the cluster (id and type), the operator, then the
 * short-counted members with their new info time tag and status.
 */
abstract class ClusterMembersNotify : Response2() {
    var clusterId = 0L
    var clusterType: Short = 0
    var operator = 0L
    var members: List<ClusterMemberInfo> = emptyList()

    fun clusterId() = clusterId

    fun clusterType() = clusterType

    fun members() = members

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        operator = buffer.long
        members = ClusterMemberInfo.listFromBuffer(buffer)
    }
}
