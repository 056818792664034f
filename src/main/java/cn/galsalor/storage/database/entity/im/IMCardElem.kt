package cn.galsalor.storage.database.entity.im

/** A contact card: the user it shows. */
class IMCardElem(val uid: Long, val nickName: String, val avatar: String, val gender: Int, val school: String,
                 val signature: String, val account: String, val remark: String) : MessageElem(ImElemType.CARD.name)
