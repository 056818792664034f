package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ClassMultiUpdateEvent(val items: List<Any>)
