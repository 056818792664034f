/*
 * Parses one course record. fromBuffer reads five longs, two ints, a short, four ints and five
 * strings, in constructor argument order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * A course as the school replies carry it: ids, time tag, state, counts, times (seconds) and texts.
 */
data class CourseInfo(
        val courseId: Long,
        val schoolId: Long,
        val clusterId: Long,
        val gradeId: Long,
        val timeTag: Long,
        val status: Int,
        val type: Int,
        val flag: Short,
        val classCount: Int,
        val studentCount: Int,
        val createTime: Int,
        val updateTime: Int,
        val name: String,
        val brief: String,
        val avatar: String,
        val remark: String,
        val teacherName: String
) {
    /**
     * Returns name; it stores no separate value.
     */
    val courseName: String
        get() = name

    companion object {
        /**
         * Kotlin evaluates arguments left to right, so the argument order is the wire order. The
         * fixed part is 5*8 + 2*4 + 2 + 4*4 = 66 bytes before the strings, and flag is the lone
         * 2-byte short.
         */
        fun fromBuffer(buffer: ByteBuffer) = CourseInfo(buffer.long, buffer.long, buffer.long, buffer.long,
                buffer.long, buffer.int, buffer.int, buffer.short, buffer.int, buffer.int, buffer.int, buffer.int,
                ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer),
                ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
    }
}
