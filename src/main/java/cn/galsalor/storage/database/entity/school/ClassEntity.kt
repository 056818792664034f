package cn.galsalor.storage.database.entity.school

import cn.galsalor.protocol.school.ClassUserSetting
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import cn.galsalor.utils.ClassAttributeUtils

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
        var userSettings: List<ClassUserSetting>? = emptyList()
) {
    /** A lesson in force (status 1), the ones the stored queries of live lessons read. */
    fun isValid() = status == 1

    /** The lesson uses a second camera, in its plain, HD or FHD picture (its attribute bits). */
    val isCamera2: Boolean
        get() = ClassAttributeUtils.isCamera2(classAttr)

    val isCamera2HD: Boolean
        get() = ClassAttributeUtils.isCamera2HD(classAttr)

    val isCamera2FHD: Boolean
        get() = ClassAttributeUtils.isCamera2FHD(classAttr)

    /** The signed-in user's relation to this lesson (its lesson snapshot), if stored. */
    fun relation(): LessonSnapshotEntity? = ObjectBox.lessonSnapshotBox.get()?.query()
            ?.equal(LessonSnapshotEntity_.schoolId, sid)?.equal(LessonSnapshotEntity_.courseId, courseId)
            ?.equal(LessonSnapshotEntity_.lessonId, cid)?.build()?.use { it.findFirst() }
}
