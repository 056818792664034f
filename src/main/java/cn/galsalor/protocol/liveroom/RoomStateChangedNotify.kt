package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600C1 from the room: the room's state changed ([ClassroomState]). Wire: sid, courseId, cid
 * (8 each), the state (1).
 */
class RoomStateChangedNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var state: Byte = ClassroomState.OPEN

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        state = buffer.get()
    }
}
