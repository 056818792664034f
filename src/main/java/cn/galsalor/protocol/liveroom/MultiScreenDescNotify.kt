package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/** 0x04060330 from the room: a sharer's description of its screen ([MultiScreenDescData]). */
class MultiScreenDescNotify : MultiScreenNotify() {
    lateinit var data: MultiScreenDescData

    override fun decodeShare(buffer: ByteBuffer) {
        data = MultiScreenDescData.read(buffer)
    }
}
