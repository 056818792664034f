package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class StaffsUpdateEvent(val items: List<Any>)
