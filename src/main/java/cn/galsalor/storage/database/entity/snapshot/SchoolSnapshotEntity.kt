package cn.galsalor.storage.database.entity.snapshot

/**
 * ObjectBox entity SchoolSnapshotEntity (entity id 60); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class SchoolSnapshotEntity(
        var id: Long = 0L,
        var schoolId: Long = 0L,
        var timeTag: Long = 0L
)
