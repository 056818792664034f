package cn.galsalor.storage.database.entity.contacts

/**
 * ObjectBox entity StaffEntity (entity id 56); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class StaffEntity(
        var id: Long = 0L,
        var sid: Long = 0L,
        var departmentId: Long = 0L,
        var staffId: Long = 0L,
        var uid: Long = 0L,
        var account: String = "",
        var name: String = "",
        var pinyin: String = "",
        var timestamp: Long = 0L,
        var status: Int = 0
)
