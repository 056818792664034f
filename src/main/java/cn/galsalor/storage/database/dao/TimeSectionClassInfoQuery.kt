/*
 * Pages through lesson snapshots with status 1, released 0 and identity 1 to 4 whose start time
 * lies in a given range. Results are ordered by start time ascending, and offset and limit pick
 * the page.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 获取课程表信息
 */
internal class TimeSectionClassInfoQuery(
    private val startFrom: Int,
    private val startTo: Int,
    private val offset: Long,
    private val limit: Long
) : (Box<LessonSnapshotEntity>) -> (List<LessonSnapshotEntity>) {

    override fun invoke(b: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        val query = b.query {
            equal(LessonSnapshotEntity_.status, 1L)
            and()
            equal(LessonSnapshotEntity_.released, 0L)
            and()
            `in`(
                LessonSnapshotEntity_.identity,
                intArrayOf(1, 2, 3, 4)
            )
            and()
            // between is inclusive at both ends: with startFrom 100 and startTo 200, lessons
            // starting at 100 or 200 are included.
            between(LessonSnapshotEntity_.startTime, startFrom.toLong(), startTo.toLong())
            order(LessonSnapshotEntity_.startTime)
        }
        // Offset 20 with limit 10 returns the 21st to 30th matching lessons by start time.
        val result = query.find(offset, limit)
        return result
    }
}
