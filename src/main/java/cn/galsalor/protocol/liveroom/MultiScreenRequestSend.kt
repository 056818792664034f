package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x04060334: asks the sharer [targetUid] for the packets still missing; the room hands it to that
 * member only ([MultiScreenDataAckNotify] reads it). Wire: sid, courseId, cid (8 each), target uid
 * (8), [MultiScreenControlData].
 */
class MultiScreenRequestSend(val sid: Long, val courseId: Long, val cid: Long, val targetUid: Long,
                             val data: MultiScreenControlData) : MedusaRequest {
    override fun encode(): ByteArray = data.write(ByteBuffer.allocate(length()).putLong(sid).putLong(courseId)
            .putLong(cid).putLong(targetUid)).array()

    override fun length(): Int = MultiScreenNotify.ROOM_IDS_LENGTH + 8 + data.length()
}
