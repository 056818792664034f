package cn.galsalor.protocol.cluster

/** The kind of a cluster (IM) message; the wire carries the ordinal. */
enum class MsgType {
    UNKNOWN, TEXT, IMAGE, TEMP_ROOM, CARD, VOICE, VIDEO, FILE, EVENT, EMOTION, REVOKE, CHANGE, TASK, FREE_MEETING,
    CLASS_CARD, BANNED, TEST_QUESTIONS, TEST_PAGER, MEETING, REVOKED, SHIELD, SHIELDED, SHIELD_SENSITIVE,
    SHIELDED_SENSITIVE
}
