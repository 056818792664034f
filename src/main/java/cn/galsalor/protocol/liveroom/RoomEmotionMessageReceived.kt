package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 0x04060471 from the room: a member's picture or emotion; the header's source uid is the sender. */
class RoomEmotionMessageReceived : Response2() {
    lateinit var message: RoomEmotionMessage

    override fun decode(buffer: ByteBuffer) {
        message = RoomEmotionMessage.read(buffer)
    }
}
