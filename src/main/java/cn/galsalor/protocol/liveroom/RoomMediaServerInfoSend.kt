package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060090: asks the room for its media servers. Wire: sid, courseId, cid (8 each). */
class RoomMediaServerInfoSend(val sid: Long, val courseId: Long, val cid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid).array()

    override fun length(): Int = 24
}
