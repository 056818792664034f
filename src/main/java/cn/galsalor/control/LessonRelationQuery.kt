/*
 * Fetches one lesson snapshot identified by school, course and lesson id, so each instance always
 * asks the controller for the same lesson.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class LessonRelationQuery(
    private val schoolId: Long,
    private val courseId: Long,
    private val lessonId: Long,
) : (SnapshotController) -> LessonSnapshotEntity? {
    override fun invoke(controller: SnapshotController): LessonSnapshotEntity? {
        return controller.findLesson(schoolId, courseId, lessonId)
    }
}
