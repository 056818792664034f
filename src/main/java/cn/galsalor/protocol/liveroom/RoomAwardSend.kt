package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x04060310: award a member. Wire: sid, courseId, cid, target uid (8 each), count (4), kind (1).
 * The room adds the count and hands every member the new total as an "awards" palette.
 */
class RoomAwardSend(val sid: Long, val courseId: Long, val cid: Long, val targetUid: Long, val count: Int,
                    val type: Byte) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putLong(targetUid).putInt(count).put(type).array()

    override fun length(): Int = 37
}
