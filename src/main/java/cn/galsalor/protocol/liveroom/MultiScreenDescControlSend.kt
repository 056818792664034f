package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x04060333: asks sharers about their screens; the room hands it to each control's owner. Wire:
 * sid, courseId, cid (8 each), short-counted [MultiScreenDescControl].
 */
class MultiScreenDescControlSend(val sid: Long, val courseId: Long, val cid: Long,
                                 val controls: List<MultiScreenDescControl>) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putShort(controls.size.toShort()).apply { controls.forEach { it.write(this) } }.array()

    override fun length(): Int = MultiScreenNotify.ROOM_IDS_LENGTH + 2 + controls.size * MultiScreenDescControl.LENGTH
}
