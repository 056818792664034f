package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/**
 * A member of a cluster as the cluster notifies and snapshots carry it: the member's uid, the time
 * tag of the member's info and the member's status (joined, removed, admin, ...).
 */
class ClusterMemberInfo(
    var memberUid: Long = 0L,
    var memberInfoTimeTag: Long = 0L,
    var memberStatus: Byte = 0
) {
    companion object {
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer) = ClusterMemberInfo(buffer.long, buffer.long, buffer.get())

        /** A short-counted list of members. */
        @JvmStatic
        fun listFromBuffer(buffer: ByteBuffer): List<ClusterMemberInfo> =
            List(buffer.short.toInt()) { fromBuffer(buffer) }
    }
}
