/*
 * Lists the lesson snapshots of one course in one school that have status 1. With includeReleased
 * false, it also requires released 0 and an identity of 1 to 4. With includeReleased true,
 * released and identity are not checked.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 查询该课程内的课节
 */
internal class LessonsByCourseQuery(
        private val schoolId: Long,
        private val courseId: Long,
        private val includeReleased: Boolean
) : (Box<LessonSnapshotEntity>) -> List<LessonSnapshotEntity> {

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        return box.query {
            equal(LessonSnapshotEntity_.schoolId, schoolId)
                    .and()
                    .equal(LessonSnapshotEntity_.courseId, courseId)
                    .and()
                    .equal(LessonSnapshotEntity_.status, 1)
                    .run {
                        // Both extra conditions join the same AND chain, so when includeReleased
                        // is false a row with released 0 but identity 5 is still dropped.
                        if (!includeReleased) {
                            and()
                                    .equal(LessonSnapshotEntity_.released, 0)
                                    .and()
                                    .`in`(LessonSnapshotEntity_.identity, listOf(1, 2, 3, 4).toIntArray())
                        } else this
                    }
        }.find()
    }

}
