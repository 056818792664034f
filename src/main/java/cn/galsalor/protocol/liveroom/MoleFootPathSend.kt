package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060301: drawing paths to the members of the room's group; the layout [MoleFootPath] reads. */
class MoleFootPathSend(val sid: Long, val courseId: Long, val cid: Long, val groupId: Byte, val flag: Byte,
                       val paths: List<FootPath>) : MedusaRequest {
    override fun encode(): ByteArray = MoleFootPath.write(ByteBuffer.allocate(length()).putLong(sid).putLong(courseId)
            .putLong(cid).put(groupId).put(flag), paths).array()

    override fun length(): Int = 26 + 2 + MoleFootPath.length(paths)
}
