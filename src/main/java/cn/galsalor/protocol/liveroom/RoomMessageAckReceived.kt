package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 0x04060473 to the sender: the short-counted acks, each command (4) and chat id (8). */
class RoomMessageAckReceived : Response2() {
    var acks: List<RoomMessageReceiveAck> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        acks = List(buffer.short.toInt()) { RoomMessageReceiveAck(buffer.int, buffer.long) }
    }
}
