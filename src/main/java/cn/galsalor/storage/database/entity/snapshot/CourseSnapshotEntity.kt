package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity CourseSnapshotEntity (entity id 58); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class CourseSnapshotEntity(
        var id: Long = 0L,
        var courseId: Long = 0L,
        var schoolId: Long = 0L,
        var courseName: String = "",
        var courseNamePinYin: String = "",
        var infoTimeTag: Long = 0L,
        var type: Int = 0,
        var status: Int = 0,
        var identityTimeTag: Long = 0L,
        var autoPayIdentity: Int = 0,
        var released: Int = 0,
        var isMaster: Int = 0,
        var isExpiry: Int = 0
)
