package cn.galsalor.storage.database.entity.im

/** A cluster event: its id, its kind (an [ImEventMsgType] name) and its JSON content. */
class IMEventElem(val eventId: Long, val eventType: String, val content: String) : MessageElem(ImElemType.EVENT.name)
