package cn.galsalor.storage.database.entity.im

/** The kind of an IM event message, kept by name in [IMEventElem.eventType]. */
enum class ImEventMsgType {
    UNKNOWN, MEMBER_INCREASE, MEMBER_DELETE, NAME_CHANGED, STATE_CHANGED, TRANSFER
}
