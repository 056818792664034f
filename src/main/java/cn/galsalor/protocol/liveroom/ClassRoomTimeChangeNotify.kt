package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600C0 from the room: the lesson's time changed (extended). Wire: sid, courseId, cid (8 each),
 * the start time (4, seconds) and the teaching length (4, seconds).
 */
class ClassRoomTimeChangeNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var startTime = 0
    var teachingTimeLength = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        startTime = buffer.int
        teachingTimeLength = buffer.int
    }

    override fun toString() = "ClassRoomTimeChangeNotify(sid=$sid, courseId=$courseId, cid=$cid, startTime=$startTime, teachingTimeLength=$teachingTimeLength)"
}
