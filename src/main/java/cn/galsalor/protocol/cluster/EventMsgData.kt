package cn.galsalor.protocol.cluster

/** A cluster event: its id, its kind and its JSON content (members added or removed, new name, ...). */
class EventMsgData(val eventId: Long, val eventType: EventMsgType, val content: String) : MsgData()
