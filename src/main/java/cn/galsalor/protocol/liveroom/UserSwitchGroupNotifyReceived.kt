package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x04060120 from the room: members were switched to other groups. Wire: sid, courseId, cid (8
 * each), the settings now common to the user's group (8), the short-counted [GroupNotifyItem]s.
 */
class UserSwitchGroupNotifyReceived : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var globalUserSetting = 0L
    var items: List<GroupNotifyItem> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        globalUserSetting = buffer.long
        items = List(buffer.short.toInt()) { GroupNotifyItem.read(buffer) }
    }
}
