/*
 * Decodes a lesson-added push by reading the school id and the course id as longs, then one lesson
 * through ClassInfo.fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371073: a lesson was added to a course. */
class AddClassNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    lateinit var classInfo: ClassInfo

    /**
     * Each read advances the buffer's position, so the reads must stay in this order.
     */
    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        classInfo = ClassInfo.fromBuffer(buffer)
    }
}
