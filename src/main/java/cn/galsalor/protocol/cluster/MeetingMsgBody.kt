package cn.galsalor.protocol.cluster

/** The content of a meeting message: the meeting, its creator, class, times, title, description and participants. */
class MeetingMsgBody(
    var meetingId: Long = 0L,
    var creatorUid: Long = 0L,
    var classId: Long = 0L,
    var startTime: Long = 0L,
    var title: String = "",
    var description: String = "",
    var participants: List<Long> = emptyList(),
    var endTime: Int = 0,
    var meetingStatus: Int = 0
)
