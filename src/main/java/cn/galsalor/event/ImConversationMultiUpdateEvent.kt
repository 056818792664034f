package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ImConversationMultiUpdateEvent(val items: List<Any>)
