/*
 * Decodes a course-status push: school id, course id and time tag as longs, then the status int,
 * 28 bytes in all.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371045: a course's status changed. */
class ModifyCourseStatusNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var timeTag: Long = 0L
    var status: Int = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        timeTag = buffer.long
        status = buffer.int
    }
}
