package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371162: the user's role in a course and one of its lessons changed. */
class LessonRoleChangedNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    lateinit var courseIdentity: CourseIdentity
    lateinit var lessonIdentity: LessonIdentity

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        courseIdentity = CourseIdentity.fromBuffer(buffer)
        lessonIdentity = LessonIdentity.fromBuffer(buffer)
    }
}
