package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x040600B5: set or clear a setting for everybody in the sender's group. Wire: sid, courseId, cid (8 each), bits (8), [OperationType] (1). */
class ModifyRoomDefaultSettingsSend(val sid: Long, val courseId: Long, val cid: Long, val flags: Long,
                                    val operation: OperationType) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putLong(flags).put(operation.value).array()

    override fun length(): Int = 33
}
