package cn.galsalor.control

import cn.galsalor.protocol.school.AddClassNotify
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class AddClassNotifyUpdate constructor(
    private val notify: AddClassNotify
) : (SnapshotController) -> Unit {
    override fun invoke(controller: SnapshotController) {
        // Every field comes from the notify except the leading id and the vod time tag, both 0L.
        controller.saveLesson(
            LessonSnapshotEntity(
                0L,
                notify.classInfo.cid,
                notify.sid,
                notify.courseId,
                notify.classInfo.timeTag,
                notify.classInfo.type,
                notify.classInfo.status,
                notify.classInfo.prelectResult,
                notify.classInfo.startTime,
                0L
            )
        )
    }
}
