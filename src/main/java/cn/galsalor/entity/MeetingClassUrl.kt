package cn.galsalor.entity

/** The address of a meeting classroom, as the web service sends it; the SDK hands it to its caller unread. */
class MeetingClassUrl
