package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724870: a cluster's status changed (the cluster with its new status and time tag). */
class ClusterStatusChangedNotify : Response2() {
    var cluster = ClusterInfo()

    val clusterInfo: ClusterInfo
        get() = cluster

    fun clusterInfo() = cluster

    override fun decode(buffer: ByteBuffer) {
        cluster = ClusterInfo.fromBuffer(buffer)
    }
}

/** The name the chat notice reads this notify by. */
typealias ClusterStateChangedNotify = ClusterStatusChangedNotify
