package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * Room notices the room screen takes and leaves without effect: each carries the room's sid,
 * courseId and cid (8 each) first; the rest of the body is not read.
 */
abstract class RoomIdsNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
    }
}

/** The automatic-capture setting flags of the room changed. */
class UpdateAutoSettingFlagNotify : RoomIdsNotify()

/** The private courseware of the lesson changed. */
class UpdatePrivateCourseWareNotify : RoomIdsNotify()

/** The public courseware of the lesson changed. */
class UpdatePublicCourseWareNotify : RoomIdsNotify()

/** The room's maximum number of members on stage changed. */
class UpdateRoomMaxNumNotify : RoomIdsNotify()

/** The room's mole footpaths as a whole (logged only). */
class GlobalMoleFootpathReceived : RoomIdsNotify() {
    override fun toString() = "GlobalMoleFootpathReceived(sid=$sid, courseId=$courseId, cid=$cid)"
}
