package cn.galsalor.storage.database.entity.user

/**
 * ObjectBox entity UserGeneralTaskEntity (entity id 68); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class UserGeneralTaskEntity(
        var id: Long = 0L,
        var userId: Long = 0L,
        var timeTag: Long = 0L,
        var request: Int = 0
)
