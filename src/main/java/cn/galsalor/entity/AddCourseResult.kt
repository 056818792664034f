package cn.galsalor.entity

/** The course the create-course service made, as the web service sends it; the SDK hands it to its caller unread. */
class AddCourseResult
