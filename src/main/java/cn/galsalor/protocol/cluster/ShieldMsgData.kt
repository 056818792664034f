package cn.galsalor.protocol.cluster

/** The shielding (operation 1) or showing (0) of an earlier message, with the reason. */
class ShieldMsgData(val targetMsgId: Long, val operation: Byte, val option: String) : MsgData()
