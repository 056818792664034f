package cn.galsalor.storage.database.entity.school

/**
 * ObjectBox entity ClassVodEntity (entity id 23); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClassVodEntity(
        var id: Long = 0L,
        var sid: Long = 0L,
        var courseId: Long = 0L,
        var cid: Long = 0L,
        var timeTag: Long = 0L,
        var activity: Int = 0,
        var upload: String = "",
        var download: String = ""
)
