package cn.galsalor.protocol.cluster

/** The kind of a cluster event message; the wire carries the ordinal. */
enum class EventMsgType {
    UNKNOWN, MEMBER_INCREASE, MEMBER_DELETE, NAME_CHANGED, STATE_CHANGED, TRANSFER
}
