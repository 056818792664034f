/*
 * Encodes a single-lesson lookup as three longs: school id, course id and lesson id.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371080: asks for one lesson. */
class CourseInfoRequest(val sid: Long, val courseId: Long, val cid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .putLong(courseId)
            .putLong(cid)
            .array()

    /**
     * Gives 24 bytes, one per putLong; allocate is sized from this, so adding a field means
     * changing both.
     */
    override fun length(): Int = 8 + 8 + 8
}
