package cn.galsalor.protocol.school

import java.nio.ByteBuffer

/** A lesson of a lesson list reply: its id, time tag and start time (seconds). */
data class LessonEntry(val cid: Long, val timeTag: Long, val startTime: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = LessonEntry(buffer.long, buffer.long, buffer.int)
    }
}
