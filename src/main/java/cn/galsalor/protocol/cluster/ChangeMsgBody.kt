package cn.galsalor.protocol.cluster

/** The content of a change message: who changed a message, the changed message's type and its new data. */
class ChangeMsgBody(
    var operatorUid: Long = 0L,
    var changeType: MsgType = MsgType.UNKNOWN,
    var data: Any? = null
)
