package cn.galsalor.protocol.cluster

/** The content of a ban (mute) message: the kind, who set it, on or off, for how long, whom. */
class BannedMsgBody(
    var bannedType: Long = 0L,
    var operatorUid: Long = 0L,
    var banned: Boolean = false,
    var duration: Long = 0L,
    var targetUid: Long = 0L
)
