package cn.galsalor.storage.database.entity.contacts

/**
 * ObjectBox entity DepartmentEntity (entity id 57); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class DepartmentEntity(
        var id: Long = 0L,
        var tid: Long = 0L,
        var departmentId: Long = 0L,
        var departmentName: String = "",
        var pinyin: String = "",
        var parentId: Long = 0L,
        var sortNum: Int = 0,
        var timestamp: Long = 0L
)
