package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060470: a chat text to the room. */
class RoomTextMessageSend(val message: RoomTextMessage) : MedusaRequest {
    override fun encode(): ByteArray = message.write(ByteBuffer.allocate(length())).array()

    override fun length(): Int = message.length()
}
