package cn.galsalor.protocol.school

/** A member of a school list reply: the member uid, its relation time tag and its name. */
data class SchoolMember(val uid: Long, val timeTag: Long, val name: String)
