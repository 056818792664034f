package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 50724872: the user was invited into a cluster: the cluster, the inviter, the user's settings of
 * the cluster, then the short-counted members.
 */
class ClusterInviteNotify : Response2() {
    var cluster = ClusterInfo()
    var inviter = 0L
    var config = ClusterUserConfig()
    var members: List<ClusterMemberInfo> = emptyList()

    fun members() = members

    override fun decode(buffer: ByteBuffer) {
        cluster = ClusterInfo.fromBuffer(buffer)
        inviter = buffer.long
        config = ClusterUserConfig.fromBuffer(buffer)
        members = ClusterMemberInfo.listFromBuffer(buffer)
    }
}
