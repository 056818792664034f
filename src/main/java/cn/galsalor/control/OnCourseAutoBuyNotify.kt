package cn.galsalor.control

import cn.galsalor.protocol.school.ClassAutomaticBuyNotify

internal class OnCourseAutoBuyNotify(private val notify: ClassAutomaticBuyNotify): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        controller.updateCourse(notify.sid, notify.courseId) {
            // The four identity fields are replaced together, and only when the notify's identity
            // time tag is newer; equal tags are ignored.
            if(it.identityTimeTag < notify.courseIdentity.timeTag) {
                it.identityTimeTag = notify.courseIdentity.timeTag
                it.autoPayIdentity = notify.courseIdentity.autoPayIdentity
                it.released = notify.courseIdentity.released
                it.master = notify.courseIdentity.master
            }
        }
    }

}
