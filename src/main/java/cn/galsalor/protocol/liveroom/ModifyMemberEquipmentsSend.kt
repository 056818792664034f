package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x040600B2: change a member's device bits. Wire: sid, courseId, cid, uid (8 each), [OperationType] (1), bits (8). */
class ModifyMemberEquipmentsSend(val sid: Long, val courseId: Long, val cid: Long, val uid: Long,
                                 val operation: OperationType, val equipments: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putLong(uid).put(operation.value).putLong(equipments).array()

    override fun length(): Int = 41
}
