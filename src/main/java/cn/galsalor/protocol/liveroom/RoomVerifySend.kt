package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67502226: asks whether the user may enter a lesson's room (course id first). */
class RoomVerifySend(val courseId: Long, val sid: Long, val cid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length())
            .putLong(courseId)
            .putLong(sid)
            .putLong(cid)
            .array()

    override fun length(): Int = 8 + 8 + 8
}
