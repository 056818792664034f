package cn.galsalor.protocol.liveroom

/** A member's settings as a room-wide change left them. */
class MemberLiteSetting(val uid: Long, val memberSettings: MemberSettings)
