package cn.galsalor.protocol.liveroom

/** What a member setting notice does: clear the setting, set it, or set it over another. */
enum class OperationType(val operation: Boolean, val value: Byte) {
    CANCEL(false, 0), SETTING(true, 1), COVER(true, 2)
}
