package cn.galsalor.storage.database.entity.im

/** An emotion (sticker) message: which emotion of which group, and where its picture is. */
class IMEmotionElem(val emotionId: String, val groupId: String, val emotionType: Int, val name: String,
                    val url: String, val thumbnailUrl: String, val md5: String, val extension: String,
                    val description: String) : MessageElem(ImElemType.EMOTION.name)
