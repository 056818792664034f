package cn.galsalor.storage.database.entity.im

/**
 * ObjectBox entity IMMessageEntity (entity id 12); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class IMMessageEntity(
        var id: Long = 0L,
        var msgId: Long = 0L,
        var clusterId: Long = 0L,
        var clusterType: Short = 0,
        var senderUid: Long = 0L,
        var senderName: String = "",
        var atTargets: List<Long> = emptyList(),
        var elemType: ImElemType? = null,
        var elem: MessageElem = MessageElem(),
        var timestamp: Long = 0L,
        var state: MessageState? = null,
        var isRead: Boolean = false,
        var isDeleted: Boolean = false
) {
    /** The time the message was sent, without the message id that [timestamp] adds to keep messages of one second in order. */
    val realTimestamp: Long
        get() = timestamp - msgId
}
