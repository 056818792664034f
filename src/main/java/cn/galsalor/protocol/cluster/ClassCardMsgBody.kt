package cn.galsalor.protocol.cluster

/** The content of a class-card message: the course, the class and their names. */
class ClassCardMsgBody(
    var courseId: Long = 0L,
    var classId: Long = 0L,
    var className: String = "",
    var courseName: String = ""
)
