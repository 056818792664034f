package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * 0x04060334 from the room, to the sharer: a viewer's request for the packets it misses, as
 * [MultiScreenRequestSend] wrote it (the sharer's uid, then the [MultiScreenControlData]).
 */
class MultiScreenDataAckNotify : MultiScreenNotify() {
    var targetUid = 0L
    lateinit var data: MultiScreenControlData

    override fun decodeShare(buffer: ByteBuffer) {
        targetUid = buffer.long
        data = MultiScreenControlData.read(buffer)
    }
}
