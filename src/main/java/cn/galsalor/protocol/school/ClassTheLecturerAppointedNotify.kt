/*
 * Decodes a lesson-lecturer push: four longs (school, course, lesson and time tag), the lecturer's
 * uid as a long, then the name string.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 67371159: a lesson got a lecturer. */
class ClassTheLecturerAppointedNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var cid: Long = 0L
    var timeTag: Long = 0L
    var teacherUid: Long = 0L
    /**
     * Holds the empty string until decode runs; the name is read last, so its length shifts no
     * other field.
     */
    var teacherName: String = ""

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        timeTag = buffer.long
        teacherUid = buffer.long
        teacherName = ProtocolUtils.readString(buffer)
    }
}
