package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ClassVodMultiUpdateEvent(val items: List<Any>)
