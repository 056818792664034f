/*
 * Looks up the stored course snapshot for a school id and course id and returns the controller's
 * result unchanged, which may be null.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

internal class RequestCourseInfoSnapshot(private val sid: Long, private val courseId: Long): (SnapshotController) -> CourseSnapshotEntity? {

    override fun invoke(controller: SnapshotController): CourseSnapshotEntity? {
        return controller.findCourse(sid, courseId)
    }

}
