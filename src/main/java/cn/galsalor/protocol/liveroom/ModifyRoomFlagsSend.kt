package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 0x040600B7: sets or clears room flags of the sender's group (bit 0: the assistant keeps everyone
 * off the stage); the room answers every member with a [RoomFlagsChangeNotify]. Wire: sid,
 * courseId, cid (8 each), flags (8), [OperationType] (1).
 */
class ModifyRoomFlagsSend(val sid: Long, val courseId: Long, val cid: Long, val flags: Long,
                          val operation: OperationType) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putLong(flags).put(operation.value).array()

    override fun length(): Int = 33
}
