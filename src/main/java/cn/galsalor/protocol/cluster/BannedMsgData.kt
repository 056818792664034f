package cn.galsalor.protocol.cluster

/** A chat ban: how long, on whom, set or lifted, by whom and from when. */
class BannedMsgData(val duration: Long, val targetUid: Long, val banned: Boolean, val operatorUid: Long,
                    val startTime: Long) : MsgData()
