package cn.galsalor.protocol.liveroom

/** A member's identity in a room; the wire and the store carry [value]. */
enum class RoomIdentity(val value: Int) {
    UNKNOWN(0), STUDENT(1), LECTURER(2), ASSISTANT(3), AUDITOR(4);

    companion object {
        @JvmStatic
        fun valueOf(value: Byte): RoomIdentity = values().firstOrNull { it.value == value.toInt() } ?: UNKNOWN

        @JvmStatic
        fun valueOf(value: Int): RoomIdentity = valueOf(value.toByte())
    }
}
