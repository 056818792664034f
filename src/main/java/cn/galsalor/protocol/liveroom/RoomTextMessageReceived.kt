package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 0x04060470 from the room: a member's chat text; the header's source uid is the sender. */
class RoomTextMessageReceived : Response2() {
    lateinit var message: RoomTextMessage

    override fun decode(buffer: ByteBuffer) {
        message = RoomTextMessage.read(buffer)
    }
}
