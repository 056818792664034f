/*
 * Selects lesson snapshots of type 1 or 6 with status 1, released 0, identity 1 to 4 and
 * prelectStatus 1 or 2. When a positive window is given, only lessons whose start time falls
 * before now plus that window are kept. "Now" is the network time from
 * ControlFactory.mBasicController.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.control.ControlFactory
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 获取应该预启动课程
 */
internal class RecentNormalLessonsQuery(private val windowMillis: Int) :
    (Box<LessonSnapshotEntity>) -> (List<LessonSnapshotEntity>) {

    override fun invoke(b: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        val query = b.query {
            `in`(LessonSnapshotEntity_.type, intArrayOf(1, 6))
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
            // A window of zero or less drops the time bound, so every lesson passing the other
            // filters is returned.
            if (windowMillis > 0) {
                // For example, a network time of 1,700,000,000,000 ms and a window of 600,000 give
                // 1,700,000,600. less is strict, and lessons that already started also match.
                and()
                // start time is stored in seconds
                less(
                    LessonSnapshotEntity_.startTime,
                    (ControlFactory.mBasicController.currentNetworkTime + windowMillis) / 1000L
                )
            }
        }
        val result = query.find()
        return result
    }
}
