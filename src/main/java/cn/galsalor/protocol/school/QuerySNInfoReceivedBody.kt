package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * Reply to 67371920 (a serial number's details): the result code, then (on success) the school, the
 * courses and the lessons the number names, each part a count followed by its items.
 */
class QuerySNInfoReceivedBody : Response2() {
    var rspCode = 0
    private var schools: List<SchoolInfo> = emptyList()
    private var courses: List<CourseInfo> = emptyList()
    var classInfo: List<ClassInfo>? = null

    fun schoolInfo(): SchoolInfo? = schools.firstOrNull()

    fun courseInfos(): List<CourseInfo>? = courses

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
        if (rspCode == SUCCESS_CODE) {
            schools = List(buffer.int) { SchoolInfo.fromBuffer(buffer) }
            courses = List(buffer.int) { CourseInfo.fromBuffer(buffer) }
            classInfo = List(buffer.int) { ClassInfo.fromBuffer(buffer) }
        }
    }
}
