/*
 * Decodes a push that makes the user a lecturer. It reads three longs for the school, course and
 * lesson ids, then two Lecturer records back to back through Lecturer.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 67371160: the user was appointed lecturer of a course's lesson: the course's and the lesson's lecturer. */
class AppointedLecturerNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    lateinit var courseLecturer: Lecturer
    lateinit var lessonLecturer: Lecturer

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        // The course lecturer comes first on the wire and the lesson lecturer second, so these two
        // lines must keep their order.
        courseLecturer = Lecturer.fromBuffer(buffer)
        lessonLecturer = Lecturer.fromBuffer(buffer)
    }

    data class Lecturer(val lecturerId: Long, val lecturerRole: Int, val lecturerName: String, val lecturerAvatar: String) {
        companion object {
            /**
             * The argument order fixes the layout: an id long and a role int (12 bytes), then the
             * name and avatar strings, each read in turn.
             */
            fun fromBuffer(buffer: ByteBuffer) = Lecturer(buffer.long, buffer.int, ProtocolUtils.readString(buffer),
                    ProtocolUtils.readString(buffer))
        }
    }
}
