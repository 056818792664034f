/*
 * Applies the type, status and time tag from a CourseInfo to a CourseSnapshotEntity when the info
 * is strictly newer.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseInfo
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

/**
 * CourseInfo - 批量课程信息 更新数据
 */
class MultiCourseInfoSnapUpdater(private val course: CourseInfo) : (CourseSnapshotEntity) -> Unit {
    override fun invoke(entity: CourseSnapshotEntity) {
        // The name and pinyin are not touched, and equal tags are skipped.
        if (entity.infoTimeTag < course.timeTag) {
            entity.infoTimeTag = course.timeTag
            entity.type = course.type
            entity.status = course.status
        }

    }
}
