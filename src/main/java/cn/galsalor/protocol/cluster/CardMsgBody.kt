package cn.galsalor.protocol.cluster

/** The content of a contact-card message. */
class CardMsgBody(
    var uid: Long = 0L,
    var nickname: String = "",
    var avatar: String = "",
    var cardType: Int = 0,
    var account: String = "",
    var remark: String = "",
    var label: String = "",
    var extra: String = ""
)
