package cn.galsalor.protocol.liveroom

/** A member setting in a room; [value] is its bit in the settings flags. */
enum class MemberSettingsType(val value: Long) {
    ONSTAGE(1L), MUTE(2L), BANNED(4L), AUTHBOARD(8L), KICKOUT(16L)
}
