/*
 * Applies the course identity carried by an auto-buy notify to the course snapshot of the notify's
 * school and course.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassAutomaticBuyNotify

internal class OnCourseAutoBuyNotify(private val notify: ClassAutomaticBuyNotify): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        controller.updateCourse(notify.sid, notify.courseId) {
            // The identity fields are updated as one set, guarded by the identity time tag; an
            // equal or older tag changes none of them.
            if(identityTimeTag < notify.courseIdentity.timeTag) {
                identityTimeTag = notify.courseIdentity.timeTag
                autoPayIdentity = notify.courseIdentity.autoPayIdentity
                released = notify.courseIdentity.released
                isMaster = notify.courseIdentity.master
            }
        }
    }

}
