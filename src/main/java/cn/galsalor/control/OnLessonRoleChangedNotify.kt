package cn.galsalor.control

import cn.galsalor.protocol.school.LessonRoleChangedNotify

internal class OnLessonRoleChangedNotify(private val notify: LessonRoleChangedNotify): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        // Course and lesson identities each have their own time tag, so one update can apply while
        // the other is skipped.
        controller.updateCourse(notify.sid, notify.courseId) {
            if(it.identityTimeTag < notify.courseIdentity.timeTag) {
                it.identityTimeTag = notify.courseIdentity.timeTag
                it.autoPayIdentity = notify.courseIdentity.autoPayIdentity
                it.released = notify.courseIdentity.released
                it.master = notify.courseIdentity.master
            }
        }
        // The lesson snapshot is matched by sid, course id and the notify's cid.
        controller.updateLesson(notify.sid, notify.courseId, notify.cid) {
            if(it.identityTimeTag < notify.lessonIdentity.timeTag) {
                it.identityTimeTag = notify.lessonIdentity.timeTag
                it.identity = notify.lessonIdentity.identity
                it.released = notify.lessonIdentity.released
            }
        }
    }
}
