package cn.galsalor.storage.database.entity.im

/** A text message: its content and the text format the sender gave; pushContent goes out with a resend. */
class IMTextElem(val content: String, val format: String, val pushContent: String = "") : MessageElem(ImElemType.TEXT.name)
