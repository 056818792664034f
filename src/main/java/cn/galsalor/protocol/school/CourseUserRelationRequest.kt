package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371049: asks for the user's relation to a course (uid: the time tag known so far). */
class CourseUserRelationRequest(val sid: Long, val courseId: Long, val uid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .putLong(courseId)
            .putLong(uid)
            .array()

    override fun length(): Int = 8 + 8 + 8
}
