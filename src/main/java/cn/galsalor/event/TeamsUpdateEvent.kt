package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class TeamsUpdateEvent(val items: List<Any>)
