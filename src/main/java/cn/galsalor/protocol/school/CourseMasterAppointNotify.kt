/*
 * Decodes a head-teacher appointment push as four longs in order: school, course, time tag and the
 * new master uid, 32 bytes.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371057: a course got a head teacher. */
class CourseMasterAppointNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var timeTag: Long = 0L
    var masterUid: Long = 0L

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        timeTag = buffer.long
        masterUid = buffer.long
    }
}
