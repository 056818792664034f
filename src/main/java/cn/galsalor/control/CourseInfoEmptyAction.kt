package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

/**
 * Makes one syncCourseInfo call per school, carrying that school's course ids.
 */
internal class CourseInfoEmptyAction(private val data: List<CourseSnapshotEntity>) : (SchoolController) -> Unit {
    override fun invoke(p1: SchoolController) {
        data.groupBy { it.schoolId }.forEach { (id, beans) -> p1.syncCourseInfo(id, beans.map { it.courseId }) }
    }
}
