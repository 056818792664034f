/*
 * Decodes a push of several changed lessons: school and course ids, then a short count of
 * ClassInfo records parsed back to back.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371079: several lessons of a course changed. */
class ModifyMultipleClassInfoNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var classInfos: List<ClassInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        // Each record's strings vary in length, so the records must be read in sequence; a count
        // of zero gives an empty list.
        classInfos = List(buffer.short.toInt()) { ClassInfo.fromBuffer(buffer) }
    }
}
