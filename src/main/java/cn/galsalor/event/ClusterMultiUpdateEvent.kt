package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ClusterMultiUpdateEvent(val items: List<Any>)
