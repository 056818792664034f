package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x04060520 from the room: a payload a member passed on unread to the members it named (a group
 * photo asked for, ...); the header's source uid is the sender. The layout [GroupTransparentSend]
 * writes: sid, courseId, cid (8 each), the short-counted uids (8 each), the short-counted groups
 * (1 each), the int-counted payload.
 */
class GroupTransparentReceived : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var payload = ByteArray(0)

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        val uids = buffer.short
        buffer.position(buffer.position() + 8 * uids)
        val groups = buffer.short
        buffer.position(buffer.position() + groups)
        payload = ByteArray(buffer.int).also { buffer.get(it) }
    }
}
