package cn.galsalor.entity

/** One student's attendance in a lesson, as the web service sends it; the SDK hands it to its caller unread. */
class ClassStudentAttendInfo
