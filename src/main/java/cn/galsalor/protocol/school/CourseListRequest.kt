package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 67371081 (one course: the lessons of [courseIds]' single course) and 67371050 (several courses'
 * information): the school id and the short-counted course ids.
 */
class CourseListRequest(val sid: Long, val courseIds: List<Long>) : MedusaRequest {
    constructor(sid: Long, courseId: Long) : this(sid, listOf(courseId))

    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .putShort(courseIds.size.toShort()).apply { courseIds.forEach { putLong(it) } }
            .array()

    override fun length(): Int = 8 + 2 + 8 * courseIds.size
}
