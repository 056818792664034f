package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371156: the user was enrolled in a course automatically; the user's role in it now. */
class ClassAutomaticBuyNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    lateinit var courseIdentity: CourseIdentity

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        courseIdentity = CourseIdentity.fromBuffer(buffer)
    }
}
