package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 67371083: asks for lessons of several courses of a school: the school id, then the short-counted
 * courses, each its id and its short-counted lesson ids.
 */
class CourseInfoBatchRequest(val sid: Long, val cpInfos: List<CourseLessonBatch>) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid)
            .putShort(cpInfos.size.toShort()).apply {
                cpInfos.forEach { batch ->
                    putLong(batch.courseId).putShort(batch.cids.size.toShort())
                    batch.cids.forEach { putLong(it) }
                }
            }.array()

    override fun length(): Int = 8 + 2 + cpInfos.sumOf { 8 + 2 + 8 * it.cids.size }
}
