package cn.galsalor.protocol.cluster

/** A free meeting: its id (the class), start and end, title, creator and status. */
class FreeMeetingMsgData(val meetingId: Long, val startTime: Long, val endTime: Long, val title: String,
                         val creatorUid: Long, val status: Int) : MsgData()
