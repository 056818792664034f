package cn.galsalor.storage.database.entity.contacts

/**
 * ObjectBox entity TeamEntity (entity id 55); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class TeamEntity(
        var id: Long = 0L,
        var tid: Long = 0L,
        var name: String = "",
        var pinyin: String = "",
        var status: Int = 0,
        var identity: Int = 0,
        var isDefault: Int = 0
)
