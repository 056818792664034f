/*
 * Copies the changed class info of a notify onto the lesson snapshot selected by the notify's
 * school, course and class id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ModifyClassInfoNotify

internal class OnClassInfoChangedNotify(private val notify: ModifyClassInfoNotify): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        controller.updateLesson(notify.sid, notify.courseId, notify.classInfo.cid) {
            // The comparison is strict, so a tag equal to or older than the stored one (e.g. 5
            // against a stored 5) leaves every field unchanged.
            if(infoTimeTag < notify.classInfo.timeTag) {
                infoTimeTag = notify.classInfo.timeTag
                status = notify.classInfo.status
                type = notify.classInfo.type
                prelectStatus = notify.classInfo.prelectResult
                startTime = notify.classInfo.startTime
            }
        }
    }

}
