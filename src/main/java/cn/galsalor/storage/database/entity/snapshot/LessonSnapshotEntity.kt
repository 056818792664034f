package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity LessonSnapshotEntity (entity id 59); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class LessonSnapshotEntity(
        var id: Long = 0L,
        var lessonId: Long = 0L,
        var schoolId: Long = 0L,
        var courseId: Long = 0L,
        var infoTimeTag: Long = 0L,
        var type: Int = 0,
        var status: Int = 0,
        var prelectStatus: Int = 0,
        var startTime: Int = 0,
        var vodTimeTag: Long = 0L,
        var identityTimeTag: Long = 0L,
        var identity: Int = 0,
        var released: Int = 0
)
