/*
 * Reads the stored class VOD record for one lesson snapshot, keyed by its school, course and
 * lesson ids, and passes back whatever the controller returns, null included.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class ClassVodLookup(private val lesson: LessonSnapshotEntity) : (SchoolController)-> ClassVodEntity?{
    override fun invoke(schoolController: SchoolController): ClassVodEntity? {
        return schoolController.getClassVodInfo(lesson.schoolId, lesson.courseId, lesson.lessonId)
    }
}
