package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * A cluster's info as the cluster notifies carry it: id and type, its school, its owner, the time
 * tag of the info, its status, name and avatar.
 */
class ClusterInfo(
    var clusterId: Long = 0L,
    var clusterType: Short = 0,
    var sid: Long = 0L,
    var ownerUid: Long = 0L,
    var clusterInfoTimeTag: Long = 0L,
    var clusterStatus: Byte = 0,
    var name: String = "",
    var avatar: String = ""
) {
    override fun toString() = "ClusterInfo($clusterId, $clusterType, tag $clusterInfoTimeTag, status $clusterStatus)"

    companion object {
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer) = ClusterInfo(
            buffer.long, buffer.short, buffer.long, buffer.long, buffer.long, buffer.get(),
            ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer)
        )
    }
}
