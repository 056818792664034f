package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x040600B0: set or clear [MemberSettingsType] bits of a member. Wire: sid, courseId, cid, target
 * uid (8 each), the bits (8), the [OperationType] (1).
 */
class ModifyMemberSettingsSend(val sid: Long, val courseId: Long, val cid: Long, val targetUid: Long,
                               val flags: Long, val operation: OperationType) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putLong(targetUid).putLong(flags).put(operation.value).array()

    override fun length(): Int = 41
}
