package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * Reply to 67371051 (course names): result code, then on success the school, the short-counted
 * names (course, time tag, name) and the short-counted course ids not found.
 */
class BatchCourseNameReceivedBody : Response2() {
    var resultCode = 0
    var sid = 0L
    var names: List<CourseName> = emptyList()
    var errorIds: List<Long> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            names = List(buffer.short.toInt()) { CourseName(buffer.long, buffer.long, ProtocolUtils.readString(buffer)) }
            errorIds = List(buffer.short.toInt()) { buffer.long }
        }
    }

    data class CourseName(val courseId: Long, val timeTag: Long, val courseName: String)
}
