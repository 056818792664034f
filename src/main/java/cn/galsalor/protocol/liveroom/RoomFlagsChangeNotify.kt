package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600B8 from the room: room flags were set or cleared; [affectedGroups] holds each changed
 * group's flags as they now are. Wire: sid, courseId, cid (8 each), the flags changed (8), the
 * operation (1), then the short-counted groups, each id (1) and flags (8).
 */
class RoomFlagsChangeNotify : Response2() {
    class GroupFlags(val groupId: Byte, val flags: Long)

    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var flags = 0L
    var operation: Byte = 0
    var affectedGroups: List<GroupFlags> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        flags = buffer.long
        operation = buffer.get()
        affectedGroups = List(buffer.short.toInt()) { GroupFlags(buffer.get(), buffer.long) }
    }
}
