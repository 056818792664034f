package cn.galsalor.storage.database.entity.im

/** A change of an earlier message: its id, its new element type and the new element as JSON. */
class IMChangeElem(val targetMsgId: Long, val msgElemType: String, val msgData: String) :
    MessageElem(ImElemType.CHANGE.name)
