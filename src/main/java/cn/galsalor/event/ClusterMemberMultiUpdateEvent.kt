package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class ClusterMemberMultiUpdateEvent(val items: List<Any>)
