package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class CourseMultiUpdateEvent(val items: List<Any>)
