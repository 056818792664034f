package cn.galsalor.entity

/** The recorded lessons of a course, as the web service sends it; the SDK hands it to its caller unread. */
class RecordClassInfo
