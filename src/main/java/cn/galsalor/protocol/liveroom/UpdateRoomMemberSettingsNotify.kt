package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600B1, to the members of a room: a member's settings changed. Wire: sid, courseId, cid
 * (8 each), group (1), target uid (8), the changed [MemberSettingsType] bits (8), the
 * [OperationType] (1), then the member's [MemberSettings] as they now stand.
 */
class UpdateRoomMemberSettingsNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var groupId = 0
    var targetUid = 0L
    var flags = 0L
    var operation = OperationType.CANCEL
    lateinit var memberSettings: MemberSettings

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        groupId = buffer.get().toInt()
        targetUid = buffer.long
        flags = buffer.long
        operation = buffer.get().let { b -> OperationType.values().firstOrNull { it.value == b } ?: OperationType.CANCEL }
        memberSettings = MemberSettings.read(buffer)
    }
}
