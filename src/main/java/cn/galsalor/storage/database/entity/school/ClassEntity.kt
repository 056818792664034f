package cn.galsalor.storage.database.entity.school

/**
 * ObjectBox entity ClassEntity (entity id 24); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class ClassEntity(
        var id: Long = 0L,
        var sid: Long = 0L,
        var courseId: Long = 0L,
        var cid: Long = 0L,
        var timeTag: Long = 0L,
        var status: Int = 0,
        var type: Int = 0,
        var classIndex: Int = 0,
        var classAttr: Long = 0L,
        var startTime: Long = 0L,
        var studyType: Int = 0,
        var prelectTimeLength: Int = 0,
        var prelectResult: Int = 0,
        var teacherUid: Long = 0L,
        var teacherName: String = "",
        var className: String = "",
        var photoUrl: String = "",
        var notice: String = "",
        var brief: String = "",
        var userSettings: String = ""
) {
    /** A lesson in force (status 1), the ones the stored queries of live lessons read. */
    fun isValid() = status == 1
}
