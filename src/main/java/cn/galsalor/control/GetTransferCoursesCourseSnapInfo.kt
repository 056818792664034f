/*
 * Holds a school id and course id, and when run against a snapshot controller returns its stored
 * course snapshot, or null if none.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

internal class GetTransferCoursesCourseSnapInfo constructor(
    private val schoolId: Long,
    private val courseId: Long
) : (SnapshotController) -> CourseSnapshotEntity? {
    override fun invoke(controller: SnapshotController): CourseSnapshotEntity? {
        return controller.findCourse(schoolId, courseId)
    }
}
