/*
 * Looks up one course snapshot by school and course id through a SnapshotController and returns
 * its nullable result as is.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

class CourseRelationQuery(
    private val schoolId: Long, private val courseId: Long
) : (SnapshotController) -> CourseSnapshotEntity? {
    override fun invoke(controller: SnapshotController): CourseSnapshotEntity? {
        return controller.findCourse(schoolId, courseId)
    }
}
