/*
 * Decodes a course user-change push: school and course ids as longs, then the user number as an
 * int, 20 bytes.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371163: the users of a course changed. */
class CourseUserChangesNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var userNum: Int = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        userNum = buffer.int
    }
}
