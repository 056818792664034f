package cn.galsalor.protocol.cluster

/** A class card: the class, its course and their names. */
class ClassCardMsgData(val classId: Long, val courseId: Long, val className: String, val courseName: String) : MsgData()
