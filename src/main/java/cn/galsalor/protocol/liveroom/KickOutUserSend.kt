package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x040600B6: removes a member from the room; he may enter again after [seconds] (0: at once, a
 * one-time removal). The reply is an [UpdateMemberSettingsReceived] setting the KICKOUT bit. Wire:
 * sid, courseId, cid, target uid (8 each), type (1), seconds (4).
 */
class KickOutUserSend(val sid: Long, val courseId: Long, val cid: Long, val targetUid: Long, val type: Byte,
                      val seconds: Int) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putLong(targetUid).put(type).putInt(seconds).array()

    override fun length(): Int = 37
}
