package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 0x040600A6: the lecturer ends the lesson and closes the room. Wire: sid, courseId, classId (8
 * each), the reason (NUL-ended UTF-8).
 */
class CloseRoomSend(val sid: Long, val courseId: Long, val classId: Long, val reason: String) : MedusaRequest {
    private val reasonBytes = ProtocolUtils.toByteArray(reason) + byteArrayOf(0)

    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(classId)
            .put(reasonBytes).array()

    override fun length(): Int = 24 + reasonBytes.size
}

/**
 * The room's reply to [CloseRoomSend]: the result code (4); on success the reason the room was
 * closed with (NUL-ended) and the lesson's prelect result (4: 4 and 5 mean the lesson ended).
 */
class CloseRoomReceived : Response2() {
    var resultCode = 0
    var reason = ""
    var prelectResult = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            reason = ProtocolUtils.readString(buffer)
            prelectResult = buffer.int
        }
    }
}
