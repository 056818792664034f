package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67502229: asks for the teaching-time statistics of a lesson's room (course id first). */
class RoomTeachTimeStatisticsInfoSend(val courseId: Long, val sid: Long, val cid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(courseId)
            .putLong(sid)
            .putLong(cid)
            .array()

    override fun length(): Int = 8 + 8 + 8
}
