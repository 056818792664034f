package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600B9, to the members of a room: one settings change for several members. Wire: sid,
 * courseId, cid (8 each), group (1), the changed [MemberSettingsType] bits (8), the [OperationType]
 * (1), then the short-counted members, each uid (8) and [MemberSettings].
 */
class MultiUpdateRoomMemberSettingsNotify : Response2() {
    data class AffectedUser(val uid: Long, val memberSettings: MemberSettings)

    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var groupId = 0
    var flags = 0L
    var operation = OperationType.CANCEL
    var affectedUsers: List<AffectedUser> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        groupId = buffer.get().toInt()
        flags = buffer.long
        operation = buffer.get().let { b -> OperationType.values().firstOrNull { it.value == b } ?: OperationType.CANCEL }
        affectedUsers = List(buffer.short.toInt()) { AffectedUser(buffer.long, MemberSettings.read(buffer)) }
    }
}
