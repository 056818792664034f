package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ClusterUserConfigMultiUpdateEvent(val items: List<Any>)
