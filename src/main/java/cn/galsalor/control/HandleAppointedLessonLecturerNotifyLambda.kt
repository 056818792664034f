package cn.galsalor.control

import cn.galsalor.protocol.school.AppointedLecturerNotify
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class HandleAppointedLessonLecturerNotifyLambda constructor(
    private val notify: AppointedLecturerNotify
) : (SnapshotController) -> Unit {
    override fun invoke(controller: SnapshotController) {
        // Course snapshot carrying only the course lecturer's role, id, name and avatar; every
        // other field is zero or empty.
        controller.saveCourse(
            CourseSnapshotEntity(
                0L,
                notify.getCourseId(),
                notify.getSid(),
                "",
                "",
                notify.getCourseLecturer().getLecturerRole(),
                0,
                0,
                0L,
                notify.getCourseLecturer().getLecturerId(),
                notify.getCourseLecturer().getLecturerName(),
                notify.getCourseLecturer().getLecturerAvatar(),
                0
            )
        )
        // Lesson snapshot keyed by the notify's cid, linked to the same school and course,
        // carrying the lesson lecturer.
        controller.saveLesson(
            LessonSnapshotEntity(
                0L,
                notify.getCid(),
                notify.getSid(),
                notify.getCourseId(),
                0L,
                0,
                0,
                0,
                0,
                0L,
                notify.getLessonLecturer().getLecturerRole(),
                notify.getLessonLecturer().getLecturerId(),
                notify.getLessonLecturer().getLecturerName()
            )
        )
    }
}
