package cn.galsalor.protocol.school

import java.nio.ByteBuffer

/** The user's role in a lesson: its time tag, the identity and released (1). */
data class LessonIdentity(val timeTag: Long, val identity: Int, val released: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = LessonIdentity(buffer.long, buffer.int, buffer.int)
    }
}
