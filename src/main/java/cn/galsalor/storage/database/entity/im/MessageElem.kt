package cn.galsalor.storage.database.entity.im

/**
 * The content of an IM message, named by its element type; each kind with content is a subclass.
 */
open class MessageElem(val type: String = ImElemType.UNKNOWN.name)
