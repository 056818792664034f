/*
 * Applies a role change to two snapshots: first the course identity to the course snapshot, then
 * the lesson identity to the lesson snapshot of the notify's class.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.LessonRoleChangedNotify

internal class OnLessonRoleChangedNotify(private val notify: LessonRoleChangedNotify): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        controller.updateCourse(notify.sid, notify.courseId) {
            // Each update is guarded by its own identity time tag, so the course part may apply
            // while the lesson part is skipped, or the other way round.
            if(identityTimeTag < notify.courseIdentity.timeTag) {
                identityTimeTag = notify.courseIdentity.timeTag
                autoPayIdentity = notify.courseIdentity.autoPayIdentity
                released = notify.courseIdentity.released
                isMaster = notify.courseIdentity.master
            }
        }
        controller.updateLesson(notify.sid, notify.courseId, notify.cid) {
            // For the lesson, identity and released change together; an equal or older lesson tag
            // leaves both as they are.
            if(identityTimeTag < notify.lessonIdentity.timeTag) {
                identityTimeTag = notify.lessonIdentity.timeTag
                identity = notify.lessonIdentity.identity
                released = notify.lessonIdentity.released
            }
        }
    }
}
