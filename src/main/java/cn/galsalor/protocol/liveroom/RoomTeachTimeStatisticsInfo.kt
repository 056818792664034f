package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/** The teaching-time statistics of a lesson: its ids and each member's time (short-counted). */
data class RoomTeachTimeStatisticsInfo(val sid: Long, val courseId: Long, val cid: Long,
                                       val memberTimeInfos: List<MemberStudyTimeInfo>) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer): RoomTeachTimeStatisticsInfo {
            val sid = buffer.long
            val courseId = buffer.long
            val cid = buffer.long
            return RoomTeachTimeStatisticsInfo(sid, courseId, cid, List(buffer.short.toInt()) { MemberStudyTimeInfo.fromBuffer(buffer) })
        }
    }
}
