package cn.galsalor.protocol.cluster

/** An emotion (sticker): which one of which package, its name, and its picture and thumbnail. */
class EmotionMsgData(val emotionId: String, val groupId: String, val emotionType: Int, val name: String, val url: String,
                     val thumbnailUrl: String, val md5: String, val extension: String, val description: String) : MsgData()
