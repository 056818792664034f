package cn.galsalor.protocol.cluster

/** An invitation to a temporary room. */
class TempRoomMsgData(val roomId: Long, val roomName: String) : MsgData()
