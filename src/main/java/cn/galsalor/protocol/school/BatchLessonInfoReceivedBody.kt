package cn.galsalor.protocol.school

/**
 * The reply to 67371083 (lessons of several courses) as the snapshot side reads it: the same
 * message as [SchoolRelationResponse], whose classes are the lessons and whose lite infos failed.
 */
typealias BatchLessonInfoReceivedBody = SchoolRelationResponse

val SchoolRelationResponse.lessons: List<ClassEntry>
    get() = classes

val SchoolRelationResponse.errorIds: List<LessonLiteInfo>
    get() = liteInfos
