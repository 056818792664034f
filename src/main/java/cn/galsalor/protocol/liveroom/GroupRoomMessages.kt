package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/** 67503392: a custom message passed through to one group of the room: sid, courseId, cid (8 each), the group (1), the content. */
class GroupTransparentCustomMessageSend(val sid: Long, val courseId: Long, val cid: Long, val groupId: Byte, val content: String) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid).put(groupId).putString(content).array()

    override fun length(): Int = 25 + stringLength(content)
}

/** 67502360: copies the board data of one group to another: sid, courseId, cid (8 each), from group (1), to group (1). */
class CopyGroupMoleDataSend(val sid: Long, val courseId: Long, val cid: Long, val fromGroupId: Byte, val toGroupId: Byte) : MedusaRequest {
    override fun encode(): ByteArray =
            ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid).put(fromGroupId).put(toGroupId).array()

    override fun length(): Int = 26
}
