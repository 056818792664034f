package cn.galsalor.entity

/** A course as the course search lists it. */
data class CourseSimpleInfo(val schoolId: Long, val courseId: Long, val courseName: String)
