/*
 * Requests course info for course snapshots, with one sync call per school carrying that school's
 * course ids in list order.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

internal class CourseInfoEmptyAction(private val data: List<CourseSnapshotEntity>) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        data.groupBy { it.schoolId }.forEach { (id, beans) -> schoolController.syncCourseInfo(id, beans.map { it.courseId }) }
    }
}
