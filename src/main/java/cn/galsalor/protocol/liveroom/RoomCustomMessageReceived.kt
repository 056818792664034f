package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 0x04060472 from the room: a member's custom message; the header's source uid is the sender. */
class RoomCustomMessageReceived : Response2() {
    lateinit var message: RoomCustomMessage

    override fun decode(buffer: ByteBuffer) {
        message = RoomCustomMessage.read(buffer)
    }
}
