package cn.galsalor.entity

/** The add-course-student service's reply for one student, as the web service sends it; the SDK hands it to its caller unread. */
class AddCourseStudentResult
