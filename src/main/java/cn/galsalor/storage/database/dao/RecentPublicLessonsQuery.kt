/*
 * Finds lesson snapshots of type 3 or 4 with status 1, released 0, identity 1 to 4 and
 * prelectStatus 1 or 2. It matches the normal-lesson query but has no start-time window.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 获取应该预启动的课程表
 */
internal object RecentPublicLessonsQuery : (Box<LessonSnapshotEntity>) -> (List<LessonSnapshotEntity>) {

    override fun invoke(b: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        val query = b.query {
            // Only the type set differs from RecentNormalLessonsQuery's filters. There is no time
            // bound, so lessons are returned whatever their start time.
            `in`(LessonSnapshotEntity_.type, intArrayOf(3, 4))
            and()
            equal(LessonSnapshotEntity_.status, 1L)
            and()
            equal(LessonSnapshotEntity_.released, 0L)
            and()
            `in`(
                LessonSnapshotEntity_.identity,
                intArrayOf(1, 2, 3, 4)
            )
            and()
            `in`(LessonSnapshotEntity_.prelectStatus, intArrayOf(1, 2))
        }
        val result = query.find()
        return result
    }
}
