package cn.galsalor.storage.database.entity.im

/**
 * An image message: the shared file (share id and owner), the picture's file id (its thumbnail is
 * kept under that id), fileAttr 1 for a remote file and 0 for a local one, and the push content.
 */
class IMImageElem(val shareId: String, val shareUid: Long, val fileId: String, val fileAttr: Int,
                  val pushContent: String) : MessageElem(ImElemType.IMAGE.name)
