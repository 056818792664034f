/*
 * Finds a single lesson snapshot by school id, course id and lesson id together, and returns null
 * when no row has all three.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 通过 课程 lessonId 查询“课节”
 */
internal class LessonSnapshotFinder(
        private val schoolId: Long,
        private val courseId: Long,
        private val lessonId: Long
) : (Box<LessonSnapshotEntity>) -> LessonSnapshotEntity? {

    override fun invoke(box: Box<LessonSnapshotEntity>): LessonSnapshotEntity? {
        return box.query {
            // Because the three conditions are joined by AND, a row with the right lessonId but
            // another courseId is not returned. When several rows match, findFirst gives only the
            // first.
            equal(LessonSnapshotEntity_.schoolId, schoolId)
                    .and()
                    .equal(LessonSnapshotEntity_.courseId, courseId)
                    .and()
                    .equal(LessonSnapshotEntity_.lessonId, lessonId)
        }.findFirst()
    }

}
