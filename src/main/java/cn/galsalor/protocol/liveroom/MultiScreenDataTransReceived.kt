package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/** 0x04060331 from the room: one packet of a shared screen's block ([MultiScreenTransData]). */
class MultiScreenDataTransReceived : MultiScreenNotify() {
    lateinit var data: MultiScreenTransData

    override fun decodeShare(buffer: ByteBuffer) {
        data = MultiScreenTransData.read(buffer)
    }
}
