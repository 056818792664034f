package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/**
 * Media of the user to the room (0x04060410..15): audio is the encoded packet as it is, video the
 * [LiveVideoReceived] layout of one slice.
 */
class LiveMediaSend private constructor(private val body: ByteArray) : MedusaRequest {
    override fun encode(): ByteArray = body

    override fun length(): Int = body.size

    companion object {
        @JvmStatic
        fun audio(data: ByteArray) = LiveMediaSend(data)

        @JvmStatic
        fun video(slice: LiveVideoData) = LiveMediaSend(ByteBuffer.allocate(9 + slice.data.size).put(slice.fps.toByte())
                .putInt(slice.sequence).putShort(slice.index.toShort()).putShort(slice.count.toShort()).put(slice.data).array())
    }
}
