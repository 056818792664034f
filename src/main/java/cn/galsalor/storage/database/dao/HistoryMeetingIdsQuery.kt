/*
 * Collects the lessonId values of past meetings, meaning rows with status 1, type 3 and a
 * prelectStatus of 3, 4 or 5.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 查询所有历史会议id
 */
internal object HistoryMeetingIdsQuery : (Box<LessonSnapshotEntity>) -> LongArray {

    override operator fun invoke(box: Box<LessonSnapshotEntity>): LongArray {
        // Reading only the lessonId property gives a primitive LongArray without loading whole
        // entities; the array is empty when no meeting matches.
        return box.query {
            equal(LessonSnapshotEntity_.status, 1)
                    .and()
                    .equal(LessonSnapshotEntity_.type, 3)
                    .and()
                    .`in`(LessonSnapshotEntity_.prelectStatus, listOf(3, 4, 5).toIntArray())
        }.property(LessonSnapshotEntity_.lessonId).findLongs()
    }
}
