package cn.galsalor.protocol.liveroom

/** Who left which room, with what identity, and why (4: moved to another group, 7: the class was cancelled). */
class ExitRoomInfo(val sid: Long, val courseId: Long, val cid: Long, val uid: Long, val identity: Int, val reason: Int)
