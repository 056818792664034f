package cn.galsalor.protocol.cluster

/** A new content for an earlier message: its id, the new kind and the new content. */
class AttachmentUpdateMsgData(val targetMsgId: Long, val type: MsgType, val msgData: MsgData?) : MsgData()
