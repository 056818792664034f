package cn.galsalor.storage.database.entity.im

/**
 * ObjectBox entity IMConversationEntity (entity id 33); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class IMConversationEntity(
        var id: Long = 0L,
        var avatar: String = "",
        var title: String = "",
        var conversationType: Int = 0,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var unionId: String = "",
        var sid: Long = 0L,
        var clusterStatus: Byte = 0,
        var ownerStatus: Byte = 0,
        var ownerSettings: Int = 0,
        var lastMsgId: Long = 0L,
        var timestamp: Int = 0,
        var msgFlags: Int = 0,
        var readCursorMsgId: Long = 0L,
        var isVisible: Boolean = false
) {
    /** The conversation's newest message to show in the list; not stored. */
    var lastDisplayMsg: IMMessageEntity? = null

    /** A hidden conversation is one not visible in the list: [isVisible] read the other way round. */
    var isHide: Boolean
        get() = !isVisible
        set(value) {
            isVisible = !value
        }
}
