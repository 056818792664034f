package cn.galsalor.control

import cn.galsalor.protocol.school.AppointedLecturerNotify
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class HandleAppointedLessonLecturerNotifyLambda constructor(
    private val notify: AppointedLecturerNotify
) : (SnapshotController) -> Unit {
    override fun invoke(controller: SnapshotController) {
        // The course and the lesson the user now lectures, with the lesson lecturer's role as the
        // user's identity in the lesson.
        controller.saveCourse(CourseSnapshotEntity(courseId = notify.courseId, schoolId = notify.sid))
        controller.saveLesson(
            LessonSnapshotEntity(
                lessonId = notify.cid,
                schoolId = notify.sid,
                courseId = notify.courseId,
                identity = notify.lessonLecturer.lecturerRole
            )
        )
    }
}
