package cn.galsalor.entity

/** The sub-schools of a user, as the web service sends it; the SDK hands it to its caller unread. */
class SubSchoolInfo
