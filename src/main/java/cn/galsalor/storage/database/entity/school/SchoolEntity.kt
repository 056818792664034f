package cn.galsalor.storage.database.entity.school

/**
 * ObjectBox entity SchoolEntity (entity id 27); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class SchoolEntity(
        var id: Long = 0L,
        var sid: Long = 0L,
        var timeTag: Long = 0L,
        var status: Int = 0,
        var type: Int = 0,
        var authentication: Int = 0,
        var attribute: Int = 0,
        var ownerTrueName: String = "",
        var ownerIDCard: String = "",
        var ownerMobile: String = "",
        var name: String = "",
        var photoUrl: String = "",
        var notice: String = "",
        var brief: String = "",
        var createTime: Long = 0L
)
