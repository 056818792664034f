package cn.galsalor.protocol.cluster

/** The content of a cluster event message (members joined or left, name or state changed, ...): the operator, the event, its data and the members it names. */
class EventMsgBody(
    var operatorUid: Long = 0L,
    var event: EventMsgType = EventMsgType.UNKNOWN,
    var data: String = "",
    var members: List<Long> = emptyList()
)
