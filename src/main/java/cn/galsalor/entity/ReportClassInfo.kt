package cn.galsalor.entity

/** The report lessons of a user, as the web service sends it; the SDK hands it to its caller unread. */
class ReportClassInfo
