/*
 * Requests class info for lesson snapshots, grouped by school and then by course. Each sync call
 * covers all lesson ids of one school-course pair, and an empty list triggers no call.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class LessonInfoEmptyAction(private val data: List<LessonSnapshotEntity>) : (SchoolController) -> Unit {
    override fun invoke(schoolController: SchoolController) {
        data.groupBy { it.schoolId }.forEach { (schoolId, beans) ->
            beans.groupBy { it.courseId }.forEach { (courseId, beans) ->
                schoolController.syncClassInfo(schoolId, courseId, beans.map { it.lessonId })
            }
        }
    }
}
