package cn.galsalor.protocol.cluster

/** The content of a temporary-room invitation message: the room's id and name. */
class TempRoomMsgBody(
    var roomId: Long = 0L,
    var roomName: String = ""
)
