package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 67371049: a course's relation information: the result code, then (on success) the course, the
 * user's role in it and its lessons. Each optional part is preceded by a byte, 1 when present.
 */
class CourseRelationInfoReceivedBody : Response2() {
    var resultCode: Int = 0
    var relationInfo: CourseRelation? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            relationInfo = CourseRelation.fromBuffer(buffer)
        }
    }
}

/** A course's relation information: the course, the user's role in it and its lesson entries. */
data class CourseRelation(
        val schoolId: Long,
        val courseId: Long,
        val courseInfo: CourseInfo?,
        val userRelation: CourseIdentity?,
        val classes: List<Entry>
) {
    /** A lesson of the course: type 0 carries the lesson id alone, others carry the lesson's information. */
    data class Entry(
            val entryType: Byte,
            val cid: Long,
            val classInfo: ClassInfo?,
            val vodInfo: ClassVod.Vod?,
            val userRelation: ClassUserRelation?
    )

    companion object {
        private fun present(buffer: ByteBuffer) = buffer.get().toInt() == 1

        fun fromBuffer(buffer: ByteBuffer): CourseRelation {
            val schoolId = buffer.long
            val courseId = buffer.long
            val courseInfo = if (present(buffer)) CourseInfo.fromBuffer(buffer) else null
            val userRelation = if (present(buffer)) CourseIdentity.fromBuffer(buffer) else null
            val classes = List(buffer.int) {
                val entryType = buffer.get()
                val cid = buffer.long
                val classInfo = if (present(buffer)) ClassInfo.fromBuffer(buffer) else null
                val vodInfo = if (present(buffer)) ClassVod.Vod(buffer.long, buffer.int,
                        ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer)) else null
                val classRelation = if (present(buffer)) ClassUserRelation(buffer.long, buffer.get(), buffer.get()) else null
                Entry(entryType, cid, classInfo, vodInfo, classRelation)
            }
            return CourseRelation(schoolId, courseId, courseInfo, userRelation, classes)
        }
    }
}
