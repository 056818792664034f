package cn.galsalor.storage.database.entity.im

/** A free meeting: its id, start and end, title, creator and status. */
class IMMeetingElem(val meetingId: Long, val startTime: Long, val endTime: Long, val title: String,
                    val creatorUid: Long, val status: Int) : MessageElem(ImElemType.FREE_MEETING.name)
