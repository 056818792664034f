package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371082: asks for the members of a lesson with an identity. */
class CourseMemberListRequest(val sid: Long, val courseId: Long, val cid: Long, val identity: Byte) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .putLong(courseId)
            .putLong(cid)
            .put(identity)
            .array()

    override fun length(): Int = 8 + 8 + 8 + 1
}
