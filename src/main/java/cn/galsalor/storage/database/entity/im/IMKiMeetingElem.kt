package cn.galsalor.storage.database.entity.im

/** A booked meeting: its id, start and end, creator, title, password, members, length and status. */
class IMKiMeetingElem(val meetingId: Long, val startTime: Long, val endTime: Long, val creatorUid: Long,
                      val title: String, val password: String, val memberUids: List<Long>, val duration: Int,
                      val status: Int) : MessageElem(ImElemType.MEETING.name)
