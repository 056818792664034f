package cn.galsalor.control

import cn.galsalor.protocol.school.BecomeTeacherNotify

/**
 * Runs against the snapshot controller; this class holds only the notify.
 */
internal class OnAppointedCourseMasterNotify (private val notify: BecomeTeacherNotify): (SnapshotController) -> Unit {


    override fun invoke(snapshotController: SnapshotController) {
        // Looks up the lesson by sid, course id and the notify's master uid.
        snapshotController.findLesson(
            notify.sid, notify.courseId,
            notify.masterUid
        )
    }

}
