/*
 * Reads the three room ids, then the counted palettes in order; each palette's length is taken
 * from the bytes it actually read.
 */
package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 0x04060302 from the room: palettes for every group; the layout [GlobalMolePaletteSend] writes. */
class GlobalMolePaletteReceived : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var palttes: List<GlobalMolePalette> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        // The signed short count sets how many palettes are read, each in wire order: owner, name,
        // flag, bytes.
        palttes = List(buffer.short.toInt()) {
            val owner = buffer.long
            val name = ProtocolUtils.readString(buffer)
            val flag = buffer.short.toInt()
            // The int before the bytes sizes this array, and the palette's length is set from it.
            val data = ByteArray(buffer.int).also { buffer.get(it) }
            GlobalMolePalette(owner, name, flag, data.size, data)
        }
    }
}
