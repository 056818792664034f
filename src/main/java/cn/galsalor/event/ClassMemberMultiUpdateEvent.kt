package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ClassMemberMultiUpdateEvent(val items: List<Any>)
