package cn.galsalor.control

import cn.galsalor.protocol.school.ModifyClassInfoNotify

internal class OnClassInfoChangedNotify(private val notify: ModifyClassInfoNotify): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        // Targets the lesson snapshot matched by sid, course id and the class info's cid, and
        // copies status, type, prelect result and start time.
        controller.updateLesson(notify.sid, notify.courseId, notify.classInfo.cid) {
            if(it.identityTimeTag < notify.classInfo.timeTag) {
                it.infoTimeTag = notify.classInfo.timeTag
                it.status = notify.classInfo.status
                it.type = notify.classInfo.type
                it.prelectStatus = notify.classInfo.prelectResult
                it.startTime = notify.classInfo.startTime
            }
        }
    }

}
