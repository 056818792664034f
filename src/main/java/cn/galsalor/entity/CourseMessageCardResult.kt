package cn.galsalor.entity

/** The message-card exam reply of a course, as the web service sends it; the SDK hands it to its caller unread. */
class CourseMessageCardResult
