package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class UserMultiUpdateEvent(val items: List<Any>)
