package cn.galsalor.protocol.cluster

/** The content of an emotion (sticker) message. */
class EmotionMsgBody(
    var groupId: String = "",
    var emotionId: String = "",
    var emotionType: Int = 0,
    var url: String = "",
    var thumbUrl: String = "",
    var name: String = "",
    var desc: String = "",
    var format: String = "",
    var extra: String = ""
)
