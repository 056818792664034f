package cn.galsalor.storage.database.entity.cluster

/**
 * ObjectBox entity FriendRequestEntity (entity id 54); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class FriendRequestEntity(
        var id: Long = 0L,
        var sourceUid: Long = 0L,
        var type: Int = 0,
        var lastRequestMsg: String = "",
        var lastRequestTimestamp: Int = 0,
        var requestCount: Int = 0,
        var status: Int = 0,
        var read: Int = 0
)
