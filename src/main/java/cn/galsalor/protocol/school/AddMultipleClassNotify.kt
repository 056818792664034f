/*
 * Decodes a push about several lessons added to one course. It reads the school and course ids,
 * then the teacher, then a list of lessons, all from one buffer in a fixed order.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 67371074: lessons were added to a course: the teacher, then the short-counted lessons. */
class AddMultipleClassNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    lateinit var teacher: Teacher
    var classes: List<ClassInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        // The three reads in the Teacher call run left to right (uid long, then name, then
        // avatar), so swapping the arguments would swap the wire fields.
        teacher = Teacher(buffer.long, ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
        // The count is a signed short, so a count with its high bit set turns negative and List
        // throws; a count of zero gives an empty list.
        classes = List(buffer.short.toInt()) { ClassInfo.fromBuffer(buffer) }
    }

    data class Teacher(val uid: Long, val name: String, val avatar: String)
}
