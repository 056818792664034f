/*
 * Requests VOD info for lesson snapshots, grouped first by school and then by course. Each sync
 * call carries every lesson id of one school-course pair, and an empty list makes no call.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class ClassVodSyncAction(private val lessons: List<LessonSnapshotEntity>) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        lessons.groupBy { it.schoolId }.forEach { (schoolId, lessons) ->
            lessons.groupBy { it.courseId }.forEach { (courseId, lessons) ->
                schoolController.syncClassVodInfo(schoolId, courseId, lessons.map { it.lessonId }.toLongArray())
            }
        }
    }
}
