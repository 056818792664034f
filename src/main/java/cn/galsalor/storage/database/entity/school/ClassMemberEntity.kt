package cn.galsalor.storage.database.entity.school

/**
 * ObjectBox entity ClassMemberEntity (entity id 66); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClassMemberEntity(
        var id: Long = 0L,
        var schoolId: Long = 0L,
        var courseId: Long = 0L,
        var classId: Long = 0L,
        var memberUid: Long = 0L,
        var timeTag: Long = 0L,
        var identity: Byte = 0,
        var released: Byte = 0,
        var name: String = "",
        var nickName: String = "",
        var avatar: String = ""
)
