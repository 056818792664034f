package cn.galsalor.protocol.cluster

/** The content of a test-questions message. */
class TestQuestionsMsgBody(
    var title: String = "",
    var id: Long = 0L,
    var content: String = "",
    var type: Long = 0L,
    var status: Int = 0,
    var extra: String = ""
)
