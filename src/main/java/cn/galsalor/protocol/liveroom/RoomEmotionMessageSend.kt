package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060471: a picture or emotion to the room chat. */
class RoomEmotionMessageSend(val message: RoomEmotionMessage) : MedusaRequest {
    override fun encode(): ByteArray = message.write(ByteBuffer.allocate(length())).array()

    override fun length(): Int = message.length()
}
