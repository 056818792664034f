package cn.galsalor.entity

/** The student limit and count of a course, as the web service sends it; the SDK hands it to its caller unread. */
class CourseStudentNum
