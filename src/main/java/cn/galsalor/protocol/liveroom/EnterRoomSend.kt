package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 0x040600A0: enter the lesson's room. Wire: courseId, sid, cid (8 each), the enter flags (8), the
 * media transport (1: 1 for UDP), then the alias the user shows in the room.
 */
class EnterRoomSend(val courseId: Long, val sid: Long, val cid: Long, val selfInfo: Long, val alias: String,
                    val useUdp: Boolean) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(courseId).putLong(sid).putLong(cid)
            .putLong(selfInfo).put(if (useUdp) 1 else 0).putString(alias).array()

    override fun length(): Int = 33 + stringLength(alias)
}
