package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x04060122 from the room: the teacher's group plan. [operation] 0 plans the groups (members keep
 * where they are until applied), 1 applies them. Wire: sid, courseId, cid (8 each), operation (1),
 * the short-counted [SimpleGroupMemberItem]s.
 */
class GroupChangeNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var operation = 0
    var items: List<SimpleGroupMemberItem> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        operation = buffer.get().toInt()
        items = List(buffer.short.toInt()) { SimpleGroupMemberItem.read(buffer) }
    }

    companion object {
        const val PLANNED = 0
        const val APPLIED = 1
    }
}
