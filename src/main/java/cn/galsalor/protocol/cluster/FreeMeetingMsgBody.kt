package cn.galsalor.protocol.cluster

/** The content of a free-meeting message. */
class FreeMeetingMsgBody(
    var meetingId: Long = 0L,
    var creatorUid: Long = 0L,
    var classId: Long = 0L,
    var title: String = "",
    var createTime: Long = 0L,
    var meetingStatus: Int = 0
)
