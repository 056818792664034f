package cn.galsalor.storage.database.entity.im

/** A video message: the shared file (share id and owner), its name and size, and the push content. */
class IMVideoElem(val shareId: String, val shareUid: Long, val fileName: String, val fileSize: Long,
                  val pushContent: String) : MessageElem(ImElemType.VIDEO.name)
