/*
 * Decodes the single-lesson reply; the school, course and lesson are read only after a success
 * code.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** reply to 67371080: result code, then on success the lesson. */
class ClassInfoReceivedBody : Response2() {
    var rspCode = 0
    var sid: Long = 0L
    var courseId: Long = 0L
    /**
     * This stays uninitialized unless rspCode equals SUCCESS_CODE, and reading it then throws, so
     * check rspCode first.
     */
    lateinit var classInfo: ClassInfo

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) {
            sid = buffer.long
            courseId = buffer.long
            classInfo = ClassInfo.fromBuffer(buffer)
        }
    }
}
