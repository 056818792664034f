package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 67372031: one batch of the school snapshot: result code, the batch's index and the number of
 * batches, the time the snapshot starts from (the time asked for) and the time to ask from next,
 * then on success the schools and the courses (each with its lessons).
 */
class SchoolSnapReceivedBody : Response2() {
    var resultCode = 0
    var index = 0
    var total: Short = 0
    var lastSnapTime = 0L
    var nextSnapTime = 0L
    var schools: List<School> = emptyList()
    var courses: List<Course> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        index = buffer.int
        total = buffer.short
        lastSnapTime = buffer.long
        nextSnapTime = buffer.long
        if (resultCode == SUCCESS_CODE) {
            schools = List(buffer.short.toInt()) { School(buffer.long, buffer.long) }
            courses = List(buffer.short.toInt()) { Course.fromBuffer(buffer) }
        }
    }

    /** A school and the time tag of its info. */
    class School(var schoolId: Long = 0L, var timeTag: Long = 0L)

    /**
     * A course. [code] says which parts changed: 0x01 the info (time tag, type, status), 0x02 the
     * user's purchase (time tag, auto-pay, released, master), 0x80 the course has expired.
     */
    class Course(
        var courseId: Long = 0L,
        var schoolId: Long = 0L,
        var code: Byte = 0,
        var infoTimeTag: Long = 0L,
        var type: Short = 0,
        var status: Int = 0,
        var identityTimeTag: Long = 0L,
        var autoPayIdentity: Int = 0,
        var released: Int = 0,
        var master: Int = 0,
        var lessons: List<Lesson> = emptyList()
    ) {
        companion object {
            @JvmStatic
            fun fromBuffer(buffer: ByteBuffer) = Course(
                buffer.long, buffer.long, buffer.get(), buffer.long, buffer.short, buffer.int, buffer.long,
                buffer.int, buffer.int, buffer.int, List(buffer.short.toInt()) { Lesson.fromBuffer(buffer) }
            )
        }
    }

    /**
     * A lesson. [code] says which parts changed: 0x01 the info (time tag, type, status, prelect
     * status, start time), 0x02 the live/playback info, 0x04 the user's purchase.
     */
    class Lesson(
        var cid: Long = 0L,
        var code: Byte = 0,
        var infoTimeTag: Long = 0L,
        var type: Int = 0,
        var status: Int = 0,
        var prelectStatus: Byte = 0,
        var startTime: Int = 0,
        var vodTimeTag: Long = 0L,
        var identityTimeTag: Long = 0L,
        var identity: Int = 0,
        var released: Int = 0
    ) {
        companion object {
            @JvmStatic
            fun fromBuffer(buffer: ByteBuffer) = Lesson(
                buffer.long, buffer.get(), buffer.long, buffer.int, buffer.int, buffer.get(), buffer.int,
                buffer.long, buffer.long, buffer.int, buffer.int
            )
        }
    }
}
