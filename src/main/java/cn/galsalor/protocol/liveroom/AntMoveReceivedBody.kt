package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * Actions on a small blackboard's page ([cave], e.g. "cstandalonepbbt" and the owner's uid), which
 * the page reads back. Wire: the cave (NUL-ended), the short-counted actions (NUL-ended each).
 */
class AntMoveReceivedBody : Response2() {
    var cave = ""
    var actions: MutableList<String> = ArrayList()

    override fun decode(buffer: ByteBuffer) {
        cave = ProtocolUtils.readString(buffer)
        actions = MutableList(buffer.short.toInt()) { ProtocolUtils.readString(buffer) }
    }
}
