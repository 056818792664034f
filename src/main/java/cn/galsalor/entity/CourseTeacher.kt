package cn.galsalor.entity

/** A teacher of a course, as the web service sends it; the SDK hands it to its caller unread. */
class CourseTeacher
