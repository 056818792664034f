/*
 * Fetches the lesson snapshots whose lessonId appears in the id list given at construction, using
 * one ObjectBox in() condition, and returns them unsorted.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class MeetingLessonsQuery(private val lessonIds: List<Long>) :
    (Box<LessonSnapshotEntity>) -> (List<LessonSnapshotEntity>) {

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        val query = box.query {
            // toLongArray turns the list into the primitive array that in() takes. A repeated id
            // still matches each stored lesson only once.
            this.`in`(
                LessonSnapshotEntity_.lessonId,
                this@MeetingLessonsQuery.lessonIds.toLongArray()
            )
        }
        return query.find()
    }
}
