/*
 * Returns the course snapshot for the school and course ids given at construction, or null when
 * the controller finds none.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

class LearningCourseQuery(
    private val schoolId: Long,
    private val courseId: Long
) : (SnapshotController) -> CourseSnapshotEntity? {
    override fun invoke(controller: SnapshotController): CourseSnapshotEntity? {
        return controller.findCourse(schoolId, courseId)
    }
}
