package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 0x04060472: a custom chat message to the room. */
class RoomCustomMessageSend(val message: RoomCustomMessage) : MedusaRequest {
    override fun encode(): ByteArray = message.write(ByteBuffer.allocate(length())).array()

    override fun length(): Int = message.length()
}
