package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 0x04060302: palettes to every group of the room. Wire: sid, courseId, cid (8 each), the
 * short-counted palettes, each owner uid (8), name, flag (2), int-counted bytes.
 */
class GlobalMolePaletteSend(val sid: Long, val courseId: Long, val cid: Long, val palettes: List<GlobalMolePalette>) :
        MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(sid).putLong(courseId).putLong(cid)
            .putShort(palettes.size.toShort())
            .apply { palettes.forEach { putLong(it.ownerUId).putString(it.color).putShort(it.flag.toShort()).putInt(it.data.size).put(it.data) } }
            .array()

    override fun length(): Int = 26 + palettes.sumOf { 8 + stringLength(it.color) + 2 + 4 + it.data.size }
}
