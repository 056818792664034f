package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class DepartmentsUpdateEvent(val items: List<Any>)
