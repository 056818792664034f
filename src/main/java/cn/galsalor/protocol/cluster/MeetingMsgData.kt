package cn.galsalor.protocol.cluster

/** A booked meeting: its id (the class), start and end, creator, title, password, members, length and status. */
class MeetingMsgData(val meetingId: Long, val startTime: Long, val endTime: Long, val creatorUid: Long, val title: String,
                     val password: String, val memberUids: List<Long>, val duration: Int, val status: Int) : MsgData()
