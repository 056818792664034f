package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * Video of a member on a media channel (0x04060411 live, 0x04060413 second stream, 0x04060415
 * share). Wire: fps (1), frame sequence (4), slice index (2), slice count (2), the slice bytes.
 */
class LiveVideoReceived : Response2() {
    lateinit var data: LiveVideoData

    override fun decode(buffer: ByteBuffer) {
        val fps = buffer.get().toInt()
        val sequence = buffer.int
        val index = buffer.short.toInt()
        val count = buffer.short.toInt()
        data = LiveVideoData(fps, sequence, index, count, ByteArray(buffer.remaining()).also { buffer.get(it) })
    }
}
