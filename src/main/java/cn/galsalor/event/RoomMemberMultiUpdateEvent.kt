package cn.galsalor.event

/** Posted after the store changed: the entities written. */
class RoomMemberMultiUpdateEvent(val items: List<Any>)
