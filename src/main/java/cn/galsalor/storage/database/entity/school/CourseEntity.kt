package cn.galsalor.storage.database.entity.school

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

/**
 * ObjectBox entity CourseEntity (entity id 28); its properties and their ids are those of the model in
 * ObjectBoxSchemaFactory, in the model's order.
 */
class CourseEntity(
        var id: Long = 0L,
        var sid: Long = 0L,
        var courseId: Long = 0L,
        var timeTag: Long = 0L,
        var masterUid: Long = 0L,
        var status: Int = 0,
        var type: Int = 0,
        var attribute: Int = 0,
        var expiryTime: Int = 0,
        var courseName: String = "",
        var autoTeacherUid: Long = 0L,
        var autoTeacherName: String = "",
        var photoUrl: String = "",
        var brief: String = "",
        var createTime: Long = 0L,
        var courseware: String = ""
) {
    /** The course's recently started lessons, filled by SchoolController.getTransferCourses; not stored. */
    val lessons: MutableList<ClassEntity> = mutableListOf()

    /** The logged-in user's relation to this course (its course snapshot), if stored. */
    fun relation(): CourseSnapshotEntity? = ObjectBox.courseSnapshotBox.get()?.query()
            ?.equal(CourseSnapshotEntity_.courseId, courseId)?.build()?.use { it.findFirst() }
}
