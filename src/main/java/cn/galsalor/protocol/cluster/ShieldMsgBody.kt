package cn.galsalor.protocol.cluster

/** The content of a shield message: the message shielded, the kind of shield and the reason. */
class ShieldMsgBody(
    var msgId: Long = 0L,
    var shieldType: Byte = 0,
    var reason: String = ""
)
