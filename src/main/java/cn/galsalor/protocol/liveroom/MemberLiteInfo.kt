package cn.galsalor.protocol.liveroom

/** A member's name and mobile from the user's profile. */
class MemberLiteInfo(val uid: Long, val nickname: String, val mobile: String)
