package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * 0x04060301 from the room: drawing paths a member drew; the header's source uid is the drawer.
 * Wire: sid, courseId, cid (8 each), group (1), flag (1: 1 for an undo), then the short-counted
 * paths, each flag (1), name, the short-counted prints (kind (2), int-counted bytes).
 */
class MoleFootPath : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var groupId = 0
    var flag = 0
    var footpaths: MutableList<FootPath> = mutableListOf()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        groupId = buffer.get().toInt()
        flag = buffer.get().toInt()
        footpaths = MutableList(buffer.short.toInt()) {
            FootPath(buffer.get(), ProtocolUtils.readString(buffer),
                    List(buffer.short.toInt()) { FootPrint(buffer.short, ByteArray(buffer.int).also { buffer.get(it) }) })
        }
    }

    companion object {
        @JvmStatic
        fun length(paths: List<FootPath>) =
                paths.sumOf { 1 + stringLength(it.path) + 2 + it.footPrints.sumOf { print -> 6 + print.data.size } }

        @JvmStatic
        fun write(buffer: ByteBuffer, paths: List<FootPath>): ByteBuffer = buffer.putShort(paths.size.toShort()).apply {
            paths.forEach { path ->
                put(path.crumb).putString(path.path).putShort(path.footPrints.size.toShort())
                path.footPrints.forEach { putShort(it.type).putInt(it.data.size).put(it.data) }
            }
        }
    }
}
