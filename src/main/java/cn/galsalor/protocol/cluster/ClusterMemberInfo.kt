package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/**
 * A member of a cluster as the cluster notifies and snapshots carry it: the member's uid, the time
 * tag of the member's info, the member's status (joined, removed, admin, ...) and settings (the
 * member's own flags in the cluster, kept on the conversation as its owner settings).
 */
class ClusterMemberInfo(
    var memberUid: Long = 0L,
    var memberInfoTimeTag: Long = 0L,
    var memberStatus: Byte = 0,
    var memberSettings: Int = 0
) {
    companion object {
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer) = ClusterMemberInfo(buffer.long, buffer.long, buffer.get(), buffer.int)

        /** A short-counted list of members. */
        @JvmStatic
        fun listFromBuffer(buffer: ByteBuffer): List<ClusterMemberInfo> =
            List(buffer.short.toInt()) { fromBuffer(buffer) }
    }
}
