package cn.galsalor.entity

/** The report and recorded lessons of a user, as the web service sends it; the SDK hands it to its caller unread. */
class ReportRecordClassInfo
