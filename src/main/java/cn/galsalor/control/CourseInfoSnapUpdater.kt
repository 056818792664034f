/*
 * Overwrites a CourseSnapshotEntity's type, status, name and time tag from a CourseInfo, without
 * comparing time tags.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseInfo
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.utils.AppUtils

/**
 * 课程信息 更新
 */
class CourseInfoSnapUpdater(private val course: CourseInfo) : (CourseSnapshotEntity) -> Unit {
    override fun invoke(entity: CourseSnapshotEntity) {
        entity.type = course.type
        entity.status = course.status
        entity.courseName = course.courseName
        // The pinyin is recomputed from the same course name, so the name and pinyin fields always
        // change together.
        entity.courseNamePinYin = AppUtils.toPinyin(course.courseName)
        entity.infoTimeTag = course.timeTag
    }

}
