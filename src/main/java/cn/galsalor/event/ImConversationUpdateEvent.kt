package cn.galsalor.event

/** Posted after the store changed: the entity written. */
class ImConversationUpdateEvent(val item: Any)
