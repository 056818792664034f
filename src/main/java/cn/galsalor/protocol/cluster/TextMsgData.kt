package cn.galsalor.protocol.cluster

/** A text message: its content, the text format (the receivers string the sender wrote) and the messages it refers to (@). */
class TextMsgData(val content: String, val format: String, val refMsgIds: LongArray) : MsgData()
