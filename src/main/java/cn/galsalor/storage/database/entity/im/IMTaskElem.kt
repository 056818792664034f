package cn.galsalor.storage.database.entity.im

/** A task shared in the chat: the shared file (share id and owner), its name, the resource it opens, and the push content. */
class IMTaskElem(val shareId: String, val shareUid: Long, val fileName: String, val resourceId: Long,
                 val resourceType: Int, val pushContent: String) : MessageElem(ImElemType.TASK.name)
