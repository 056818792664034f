package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Audio of a member on a media channel (0x04060410 live, 0x04060412 second stream, 0x04060414 share): the rest of the body is the encoded packet. */
class LiveAudioReceived : Response2() {
    lateinit var data: LiveAudioData

    override fun decode(buffer: ByteBuffer) {
        data = LiveAudioData(ByteArray(buffer.remaining()).also { buffer.get(it) })
    }
}
