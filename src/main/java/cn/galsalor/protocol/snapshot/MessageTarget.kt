package cn.galsalor.protocol.snapshot

import cn.galsalor.protocol.cluster.ClusterMemberInfo
import cn.galsalor.protocol.cluster.ClusterSnapshotWrapper
import java.nio.ByteBuffer

/**
 * One cluster of a cluster snapshot. [code] says which parts changed: 0x01 the info (time tag and
 * status), 0x02 the user's settings (time tag and read cursor), 0x04 the members, 0x08 the last
 * message, 0x4000 do-not-disturb is on.
 */
class MessageTarget(
    var clusterId: Long = 0L,
    var clusterType: Short = 0,
    var code: Int = 0,
    var infoTimeTag: Long = 0L,
    var status: Byte = 0,
    var configTimeTag: Long = 0L,
    var readCursorMsgId: Long = 0L,
    var members: List<ClusterMemberInfo> = emptyList(),
    var lastMsgId: Long = 0L,
    var atMsgId: Long = 0L,
    var displayableMsgNum: Int = 0,
    var lastMsg: ClusterSnapshotWrapper? = null
) {
    val conversationId: Long
        get() = clusterId

    val conversationType: Short
        get() = clusterType

    companion object {
        /**
         * cluster id, type, code (int), info time tag, status, settings time tag, read cursor, the
         * short-counted members, last msg id, @-msg id, displayable count, then a byte 1 and the
         * last message when there is one.
         */
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer) = MessageTarget(
            buffer.long, buffer.short, buffer.int, buffer.long, buffer.get(), buffer.long, buffer.long,
            ClusterMemberInfo.listFromBuffer(buffer), buffer.long, buffer.long, buffer.int,
            if (buffer.get().toInt() == 1) ClusterSnapshotWrapper.fromBuffer(buffer) else null
        )

        @JvmStatic
        fun listFromBuffer(buffer: ByteBuffer): List<MessageTarget> = List(buffer.short.toInt()) { fromBuffer(buffer) }
    }
}
