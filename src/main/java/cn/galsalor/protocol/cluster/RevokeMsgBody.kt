package cn.galsalor.protocol.cluster

/** The content of a revoke message: the message it takes back. */
class RevokeMsgBody(
    var msgId: Long = 0L
)
