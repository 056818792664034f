package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x04060420..23: a player asks the room to send a stream's lost frames again (live video, live
 * audio, shared video, shared audio). Wire: sid, courseId, cid (8 each), the stream's owner (8),
 * the short-counted lost sequences (4 each).
 */
class RetransmitSend(val sid: Long, val courseId: Long, val cid: Long, val ownerUid: Long, val sequences: IntArray) : MedusaRequest {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid).putLong(ownerUid)
                .putShort(sequences.size.toShort())
        for (sequence in sequences) buffer.putInt(sequence)
        return buffer.array()
    }

    override fun length(): Int = 34 + 4 * sequences.size
}
