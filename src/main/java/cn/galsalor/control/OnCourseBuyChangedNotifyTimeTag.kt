/*
 * Looks up the course snapshot named by a buy-or-sign-out notify's school and course id and
 * returns the controller's result as it is, which may be null.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseBuyOrSignOutNotify
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

internal class OnCourseBuyChangedNotifyTimeTag(private val notify: CourseBuyOrSignOutNotify): (SnapshotController) -> CourseSnapshotEntity? {

    override fun invoke(sc: SnapshotController): CourseSnapshotEntity? {
        return sc.findCourse(notify.sid, notify.courseId)
    }
}
