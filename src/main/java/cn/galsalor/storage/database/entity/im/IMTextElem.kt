package cn.galsalor.storage.database.entity.im

/**
 * A text message: its content and the text format the sender gave (the receivers string of the
 * wire), which a resend writes back as [pushContent].
 */
class IMTextElem(val content: String, val format: String) : MessageElem(ImElemType.TEXT.name) {
    val pushContent: String
        get() = format
}
