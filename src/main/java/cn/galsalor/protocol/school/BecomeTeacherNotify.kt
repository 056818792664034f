/*
 * Decodes a head-teacher push as three consecutive longs (school id, course id and master uid), 24
 * bytes in all.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371058: the user became a course's head teacher. */
class BecomeTeacherNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var masterUid: Long = 0L

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        masterUid = buffer.long
    }
}
