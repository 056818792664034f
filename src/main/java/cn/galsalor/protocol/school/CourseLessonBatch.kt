package cn.galsalor.protocol.school

/** The lessons of one course that a [CourseInfoBatchRequest] asks for. */
data class CourseLessonBatch(val courseId: Long, val cids: List<Long>)
