package cn.galsalor.control

import cn.galsalor.protocol.school.BecomeTeacherNotify

/**
 * Runs against the snapshot controller; this class holds only the notify.
 */
internal class OnAppointedCourseMasterNotify (private val notify: BecomeTeacherNotify): (SnapshotController) -> Unit {


    override fun invoke(snapshotController: SnapshotController) {
        // The user is now the course's master, so its snapshot is marked as such (its lesson list
        // then shows every lesson of the course).
        snapshotController.updateCourse(notify.sid, notify.courseId) {
            isMaster = 1
        }
    }

}
