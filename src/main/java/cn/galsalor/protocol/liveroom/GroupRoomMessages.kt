package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * 67503392 (0x04060520, LiveRoomController.GROUP_TRANSPARENT): the message passed on unread to the
 * members and groups named; it is laid out as [GroupTransparentSend] is.
 */
typealias GroupTransparentCustomMessageSend = GroupTransparentSend

/** 67502360: copies the board data of one group to another: sid, courseId, cid (8 each), from group (1), to group (1). */
class CopyGroupMoleDataSend(val sid: Long, val courseId: Long, val cid: Long, val fromGroupId: Byte, val toGroupId: Byte) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid).put(fromGroupId).put(toGroupId).array()

    override fun length(): Int = 26
}
