package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 67371014: result code, then on success the school. */
class SchoolGradeBody : Response2() {
    var rspCode = 0
    var schoolInfo: SchoolInfo? = null

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) schoolInfo = SchoolInfo.fromBuffer(buffer)
    }
}
