package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/** A member's time in a lesson's room: identity, first entry and last exit (seconds; 0 none). */
data class MemberStudyTimeInfo(val uid: Long, val identity: Int, val firstEnterTime: Int, val lastExitTime: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = MemberStudyTimeInfo(buffer.long, buffer.get().toInt(), buffer.int, buffer.int)
    }
}
