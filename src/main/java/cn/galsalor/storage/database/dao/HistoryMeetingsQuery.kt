/*
 * Loads one page of past meetings: type 3, status 1 and a prelectStatus of 3, 4 or 5. They are
 * ordered newest start time first, and at most limit rows are returned.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 按起始课节id和数量查询历史会议
 */
internal class HistoryMeetingsQuery(
        private val beforeLessonId: Long,
        private val limit: Long
) : (Box<LessonSnapshotEntity>) -> List<LessonSnapshotEntity> {

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        return box.query {
            equal(LessonSnapshotEntity_.status, 1)
                .and()
                .equal(LessonSnapshotEntity_.type, 3)
                .and()
                .`in`(LessonSnapshotEntity_.prelectStatus, listOf(3, 4, 5).toIntArray())
                .run {
                    // A positive beforeLessonId keeps only lessons whose lessonId is below it, so
                    // 500 keeps 499 and lower. Zero or a negative value adds no bound.
                    if (beforeLessonId > 0) {
                        and()
                                .less(LessonSnapshotEntity_.lessonId, beforeLessonId)
                    } else this
                }
            // The page always starts at offset 0, so only limit and beforeLessonId decide which
            // rows come back.
            orderDesc(LessonSnapshotEntity_.startTime)
        }.find(0, limit)
    }

}
