package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * A document's ant path (the code editor's, the web app's) sent to the room under its [cave]
 * ("cave" and the file id). Wire: sid, courseId, cid (8 each), then what [AntMoveReceivedBody]
 * reads: the cave (NUL-ended), the short-counted actions (NUL-ended each).
 */
class AntMoveSend(val sid: Long, val courseId: Long, val cid: Long, val cave: String, val actions: List<String>) : MedusaRequest {
    override fun encode(): ByteArray {
        val buffer = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
        buffer.put(cave.toByteArray()).put(0.toByte()).putShort(actions.size.toShort())
        for (action in actions) buffer.put(action.toByteArray()).put(0.toByte())
        return buffer.array()
    }

    override fun length(): Int = 24 + cave.toByteArray().size + 1 + 2 + actions.sumOf { it.toByteArray().size + 1 }
}
