package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * A screen-share frame from the room (0x04060330-0x04060334): the room's sid, courseId and cid
 * (8 each), then the frame's own part; the header's source uid is the member who sent it.
 */
abstract class MultiScreenNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        decodeShare(buffer)
    }

    protected abstract fun decodeShare(buffer: ByteBuffer)

    companion object {
        const val ROOM_IDS_LENGTH = 24
    }
}
