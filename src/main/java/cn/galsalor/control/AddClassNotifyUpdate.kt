package cn.galsalor.control

import cn.galsalor.protocol.school.AddClassNotify
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class AddClassNotifyUpdate constructor(
    private val notify: AddClassNotify
) : (SnapshotController) -> Unit {
    override fun invoke(controller: SnapshotController) {
        // Every field comes from the notify except the leading id and the one after start time,
        // both 0L.
        controller.saveLesson(
            LessonSnapshotEntity(
                0L,
                notify.getClassInfo().getCid(),
                notify.getSid(),
                notify.getCourseId(),
                notify.getClassInfo().getTimeTag(),
                notify.getClassInfo().getType(),
                notify.getClassInfo().getStatus(),
                notify.getClassInfo().getPrelectResult(),
                notify.getClassInfo().getStartTime(),
                0L,
                notify.getLessonLecturer().getLecturerRole(),
                notify.getLessonLecturer().getLecturerId(),
                notify.getLessonLecturer().getLecturerName()
            )
        )
    }
}
