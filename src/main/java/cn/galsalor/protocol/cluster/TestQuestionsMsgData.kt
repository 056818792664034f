package cn.galsalor.protocol.cluster

/** A shared TestQuestions resource: the shared file, its name (title), the resource id (total) and type (status), and the push content. */
class TestQuestionsMsgData(val shareId: String, val shareUid: Long, val title: String, val total: Long, val status: Int,
                  val extra: String) : MsgData()
