package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x040600A3: leave the room. Wire: sid, courseId, classId (8 each), the exit reason (4). */
class ExitRoomSend(val sid: Long, val courseId: Long, val classId: Long, val reason: Int) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(classId)
            .putInt(reason).array()

    override fun length(): Int = 28
}
