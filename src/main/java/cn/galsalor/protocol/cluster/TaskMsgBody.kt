package cn.galsalor.protocol.cluster

/** The content of a task message. */
class TaskMsgBody(
    var title: String = "",
    var taskId: Long = 0L,
    var content: String = "",
    var taskType: Long = 0L,
    var taskStatus: Int = 0,
    var extra: String = ""
)
