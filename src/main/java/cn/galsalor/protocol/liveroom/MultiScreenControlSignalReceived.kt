package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/** 0x04060332 from the room: a sharer's signal about its screen ([MultiScreenControlSignal]). */
class MultiScreenControlSignalReceived : MultiScreenNotify() {
    lateinit var signal: MultiScreenControlSignal

    override fun decodeShare(buffer: ByteBuffer) {
        signal = MultiScreenControlSignal.read(buffer)
    }
}
