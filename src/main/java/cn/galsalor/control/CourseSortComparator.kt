package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.utils.AppUtils

/**
 * Orders the learning courses by the pinyin of their names (the order the course snapshots keep
 * their names in), then by course id.
 */
class CourseSortComparator : Comparator<CourseEntity> {
    override fun compare(first: CourseEntity, second: CourseEntity): Int {
        val byName = AppUtils.toPinyin(first.courseName).compareTo(AppUtils.toPinyin(second.courseName), ignoreCase = true)
        return if (byName != 0) byName else first.courseId.compareTo(second.courseId)
    }
}
