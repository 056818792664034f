package cn.galsalor.storage.database.entity.im

/**
 * The content of an IM message, named by its element type (an [ImElemType] name); each kind with
 * content is a subclass. Stored as JSON (MessageElemTypeConvert), so every field is plain data.
 */
open class MessageElem(val elemType: String = ImElemType.UNKNOWN.name)
