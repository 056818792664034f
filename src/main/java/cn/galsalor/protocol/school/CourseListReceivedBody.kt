package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** reply to 67371081: result code, then on success the lessons of the course. */
class CourseListReceivedBody : Response2() {
    var rspCode = 0
    var sid: Long = 0L
    var courseId: Long = 0L
    var infos: List<ClassInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) {
            sid = buffer.long
            courseId = buffer.long
            infos = List(buffer.short.toInt()) { ClassInfo.fromBuffer(buffer) }
        }
    }
}
