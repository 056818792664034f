package cn.galsalor.protocol.cluster

/** The content of a text message: the text and its extra (format) data. */
class TextMsgBody(
    var content: String = "",
    var extra: String = ""
)
