package cn.galsalor.storage.database.entity.im

/** A chat ban on a member (or lifted): how long, on whom, by whom and from when. */
class IMBannedElem(val duration: Long, val targetUid: Long, val banned: Boolean, val operatorUid: Long,
                   val startTime: Long) : MessageElem(ImElemType.BANNED.name)
