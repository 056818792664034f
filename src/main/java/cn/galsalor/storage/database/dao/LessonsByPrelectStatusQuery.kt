/*
 * Lists lesson snapshots with status 1, released 0 and an identity of 1 to 4. The list can be
 * narrowed to given prelect statuses and types, and it is sorted by start time in ascending order.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 查询指定准备状态的课程
 */
internal class LessonsByPrelectStatusQuery(
        private val prelectStatuses: IntArray,
        private val types: IntArray
) : (Box<LessonSnapshotEntity>) -> List<LessonSnapshotEntity> {

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        return box.query {
            equal(LessonSnapshotEntity_.status, 1)
                    .and()
                    .equal(LessonSnapshotEntity_.released, 0)
                    .and()
                    .`in`(LessonSnapshotEntity_.identity, listOf(1, 2, 3, 4).toIntArray())
                    .run {
                        // An empty prelectStatuses array skips this filter rather than matching
                        // nothing, so passing intArrayOf() returns lessons of every prelect
                        // status.
                        if (prelectStatuses.isNotEmpty()) {
                            and()
                                    .`in`(LessonSnapshotEntity_.prelectStatus, prelectStatuses)
                        } else this
                    }
                    .run {
                        // Types follow the same rule: an empty array means any type, while
                        // intArrayOf(3) keeps only rows of type 3.
                        if (types.isNotEmpty()) {
                            and()
                                .`in`(LessonSnapshotEntity_.type, types)
                        } else this
                    }
            // order without flags sorts in ascending order, so the lesson with the earliest
            // startTime comes first.
            order(LessonSnapshotEntity_.startTime)
        }.find()
    }

}
