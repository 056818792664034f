package cn.galsalor.entity

/** The schools the user has joined, as the web service sends it; the SDK hands it to its caller unread. */
class JoinedSchoolInfo
