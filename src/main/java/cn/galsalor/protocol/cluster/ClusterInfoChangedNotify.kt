package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724922: a cluster's info (name, avatar, status, ...) changed: the cluster's new info. */
class ClusterInfoChangedNotify : Response2() {
    var clusterInfo = ClusterInfo()

    val cluster: ClusterInfo
        get() = clusterInfo

    fun clusterInfo() = clusterInfo

    override fun decode(buffer: ByteBuffer) {
        clusterInfo = ClusterInfo.fromBuffer(buffer)
    }
}
