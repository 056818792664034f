package cn.galsalor.storage.database.entity.user

/**
 * ObjectBox entity UserConfigEntity (entity id 32); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class UserConfigEntity(
        var id: Long = 0L,
        var uid: Long = 0L,
        var timeTag: Long = 0L,
        var contactAuth: Byte = 0,
        var passwordStrength: Byte = 0,
        var cloudDiskId: Long = 0L
)
