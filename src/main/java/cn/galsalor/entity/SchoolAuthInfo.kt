package cn.galsalor.entity

/** A school's authentication, as the web service sends it; the SDK hands it to its caller unread. */
class SchoolAuthInfo
