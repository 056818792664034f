package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** reply to 67371050: result code; the courses come in the batch reply. */
class CourseInfoReceivedBody : Response2() {
    var rspCode = 0

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) {
        }
    }
}
