package cn.galsalor.entity

/** An account added to a classroom, as the web service sends it; the SDK hands it to its caller unread. */
class MemberAccount
