/*
 * Decodes a course-ended push: three longs (school, course and time tag), two ints (status and
 * expiry time), then the course name string.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 67371047: a course ended. */
class CourseFinishNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var timeTag: Long = 0L
    var status: Int = 0
    var expiryTime: Int = 0
    /**
     * The name is read last, after a fixed 32 bytes; until decode runs it keeps the empty default.
     */
    var courseName: String = ""

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        timeTag = buffer.long
        status = buffer.int
        expiryTime = buffer.int
        courseName = ProtocolUtils.readString(buffer)
    }
}
