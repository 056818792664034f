package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 0x04060300 from the room: palettes (named shared states: hands up, awards, tools, drawings) a
 * member set; the header's source uid is the sender. Wire: sid, courseId, cid (8 each), group (1),
 * flag (1), then the short-counted palettes, each name, owner uid (8), flag (2), int-counted bytes.
 */
class MolePalette : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var groupId = 0
    var flag = 0
    var palettes: List<Palette> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        groupId = buffer.get().toInt()
        flag = buffer.get().toInt()
        palettes = List(buffer.short.toInt()) {
            Palette(ProtocolUtils.readString(buffer), buffer.long, buffer.short, ByteArray(buffer.int).also { buffer.get(it) })
        }
    }

    companion object {
        @JvmStatic
        fun length(palettes: List<Palette>) = palettes.sumOf { stringLength(it.color) + 8 + 2 + 4 + it.data.size }

        @JvmStatic
        fun write(buffer: ByteBuffer, palettes: List<Palette>): ByteBuffer = buffer.putShort(palettes.size.toShort())
                .apply { palettes.forEach { putString(it.color).putLong(it.boundUid).putShort(it.stamp).putInt(it.data.size).put(it.data) } }
    }
}
