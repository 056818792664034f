package cn.galsalor.protocol.liveroom

/** The name a member goes by in the course's cluster. */
class MemberAliasInfo(val uid: Long, val alias: String)
