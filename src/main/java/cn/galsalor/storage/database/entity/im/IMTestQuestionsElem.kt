package cn.galsalor.storage.database.entity.im

/** A set of test questions shared in the chat: the shared file (share id and owner), its name, the resource it opens, and the push content. */
class IMTestQuestionsElem(val shareId: String, val shareUid: Long, val fileName: String, val resourceId: Long,
                 val resourceType: Int, val pushContent: String) : MessageElem(ImElemType.TEST_QUESTIONS.name)
