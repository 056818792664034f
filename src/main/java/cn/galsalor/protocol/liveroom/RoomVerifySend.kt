package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060092: may the user enter this lesson's room? Wire: courseId, sid, cid (8 each). */
class RoomVerifySend(val courseId: Long, val sid: Long, val cid: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(courseId).putLong(sid).putLong(cid).array()

    override fun length(): Int = 24
}
