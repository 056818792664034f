package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060300: palettes to the members of the room's group; the layout [MolePalette] reads. */
class MolePaletteSend(val sid: Long, val courseId: Long, val cid: Long, val groupId: Byte, val flag: Byte,
                      val palettes: List<Palette>) : MedusaRequest {
    override fun encode(): ByteArray = MolePalette.write(ByteBuffer.allocate(length()).putLong(sid).putLong(courseId)
            .putLong(cid).put(groupId).put(flag), palettes).array()

    override fun length(): Int = 26 + 2 + MolePalette.length(palettes)
}
