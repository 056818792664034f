package cn.galsalor.protocol.cluster

/** A message that was shielded: who did it, when, why, and the message itself. */
class ShieldedMsgData(val operatorUid: Long, val timestamp: Int, val option: String, val sourceMessage: MessageInfo) :
    MsgData()
