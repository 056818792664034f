package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724892: the user was removed by a cluster: the cluster, then the user's member entry. */
class ClusterMemberDelNotify : Response2() {
    var cluster = ClusterInfo()
    var member = ClusterMemberInfo()

    val clusterInfo: ClusterInfo
        get() = cluster

    val memberInfo: ClusterMemberInfo
        get() = member

    override fun decode(buffer: ByteBuffer) {
        cluster = ClusterInfo.fromBuffer(buffer)
        member = ClusterMemberInfo.fromBuffer(buffer)
    }
}
