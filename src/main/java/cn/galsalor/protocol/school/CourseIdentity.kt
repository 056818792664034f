package cn.galsalor.protocol.school

import java.nio.ByteBuffer

/** The user's role in a course: its time tag, the auto-pay identity, released (1) and head teacher (1). */
data class CourseIdentity(val timeTag: Long, val autoPayIdentity: Int, val released: Int, val master: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = CourseIdentity(buffer.long, buffer.int, buffer.int, buffer.int)
    }
}
