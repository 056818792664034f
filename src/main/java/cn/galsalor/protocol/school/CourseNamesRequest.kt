/*
 * Encodes a course-name lookup as the school id, then a short count, then that many course ids.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371051: asks for the names of courses. */
class CourseNamesRequest(val sid: Long, val courseIds: LongArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .putShort(courseIds.size.toShort()).apply { courseIds.forEach { putLong(it) } }
            .array()

    /**
     * For 3 ids this gives 8 + 2 + 24 = 34 bytes; the buffer is sized exactly, so encode fills it
     * to the end.
     */
    override fun length(): Int = 8 + 2 + 8 * courseIds.size
}
