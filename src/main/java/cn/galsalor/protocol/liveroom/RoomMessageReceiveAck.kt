package cn.galsalor.protocol.liveroom

/** The room took a chat message: its command and its chat id. */
class RoomMessageReceiveAck(val chatCommand: Int, val chatSequence: Long)
