package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600B4 from the room: a setting changed for everybody in a group (all muted, chat banned).
 * Wire: sid, courseId, cid (8 each), group (1), the changed bits (8), the [OperationType] (1), the
 * group's settings now (8), then the short-counted members, each uid (8) and [MemberSettings].
 */
class UpdateRoomDefaultSettingsNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var groupId = 0
    var flags = 0L
    var operation = OperationType.CANCEL
    var globalUserSettings = 0L
    var memberSettings: List<MemberLiteSetting> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        groupId = buffer.get().toInt()
        flags = buffer.long
        operation = buffer.get().let { b -> OperationType.values().firstOrNull { it.value == b } ?: OperationType.CANCEL }
        globalUserSettings = buffer.long
        memberSettings = List(buffer.short.toInt()) { MemberLiteSetting(buffer.long, MemberSettings.read(buffer)) }
    }
}
