package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x04060520: a message the room passes on unread to members [to] of groups [models] (a group
 * photo for the teacher, ...). Wire: sid, courseId, cid (8 each), the short-counted uids (8 each),
 * the short-counted groups (1 each), the int-counted payload.
 */
class GroupTransparentSend(val sid: Long, val courseId: Long, val cid: Long, val to: LongArray, val models: List<Byte>,
                           val payload: ByteArray) : MedusaRequest {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid).putShort(to.size.toShort())
        for (uid in to) buffer.putLong(uid)
        buffer.putShort(models.size.toShort())
        for (group in models) buffer.put(group)
        return buffer.putInt(payload.size).put(payload).array()
    }

    override fun length(): Int = 24 + 2 + 8 * to.size + 2 + models.size + 4 + payload.size
}
