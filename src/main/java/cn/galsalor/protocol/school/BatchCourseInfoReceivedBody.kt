package cn.galsalor.protocol.school

/**
 * The reply to 67371050 (several courses' information) as the snapshot side reads it: the same
 * message as [SchoolDetailResponse], whose items are the courses and whose ids failed.
 */
typealias BatchCourseInfoReceivedBody = SchoolDetailResponse

val SchoolDetailResponse.courses: List<CourseInfo>
    get() = items

val SchoolDetailResponse.errorIds: LongArray
    get() = ids

/** A course's information time tag, as the snapshots call it. */
val CourseInfo.infoTimeTag: Long
    get() = timeTag
