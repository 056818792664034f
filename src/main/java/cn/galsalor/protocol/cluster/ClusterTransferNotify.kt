package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724874: a cluster passed to a new owner: the cluster (with the new owner) and the old owner. */
class ClusterTransferNotify : Response2() {
    var cluster = ClusterInfo()
    var oldOwnerUid = 0L

    val clusterInfo: ClusterInfo
        get() = cluster

    override fun decode(buffer: ByteBuffer) {
        cluster = ClusterInfo.fromBuffer(buffer)
        oldOwnerUid = buffer.long
    }
}
