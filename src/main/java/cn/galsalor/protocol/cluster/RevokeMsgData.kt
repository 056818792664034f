package cn.galsalor.protocol.cluster

/** The revoke of an earlier message. */
class RevokeMsgData(val targetMsgId: Long) : MsgData()
