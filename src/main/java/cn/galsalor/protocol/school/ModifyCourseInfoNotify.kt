/*
 * Decodes a course-change push: school and course ids as longs, then a CourseDetail. Its layout
 * differs from CourseInfo's and is read by its own fromBuffer.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 67371043: a course's information changed: the school, the course, then the course's new information. */
class ModifyCourseInfoNotify : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    /**
     * Holds a CourseDetail, not a CourseInfo. Both are course records, but their wire layouts
     * differ, so the two parsers cannot stand in for each other.
     */
    lateinit var courseInfo: CourseDetail

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        courseInfo = CourseDetail.fromBuffer(buffer)
    }

    /** A course as the change notify carries it; the fields the stored course keeps. */
    data class CourseDetail(
            val timeTag: Long,
            val masterUid: Long,
            val status: Int,
            val type: Int,
            val attribute: Int,
            val expiryTime: Int,
            val createTime: Long,
            val autoTeacherUid: Long,
            val courseName: String,
            val autoTeacherName: String,
            val photo: String,
            val brief: String,
            val courseware: String
    ) {
        companion object {
            /**
             * Reads two longs, four ints, two longs and five strings, in that order. createTime is
             * a long here, so the fixed part is 2*8 + 4*4 + 2*8 = 48 bytes before the strings.
             */
            fun fromBuffer(buffer: ByteBuffer) = CourseDetail(buffer.long, buffer.long, buffer.int, buffer.int,
                    buffer.int, buffer.int, buffer.long, buffer.long, ProtocolUtils.readString(buffer),
                    ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer),
                    ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
        }
    }
}
