package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67371120: asks for the live (vod) information of lessons of a course; cNum is the count of cids. */
class CourseLiveInfoBatchRequest(val sid: Long, val courseId: Long, val cNum: Int, val cids: LongArray) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(sid)
            .putLong(courseId)
            .putInt(cNum)
            .putShort(cids.size.toShort()).apply { cids.forEach { putLong(it) } }
            .array()

    override fun length(): Int = 8 + 8 + 4 + 2 + 8 * cids.size
}
