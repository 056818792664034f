/*
 * Counts lesson snapshots of type 1 with status 1, released 0, identity 1 to 4 and prelectStatus 1
 * or 2. The count is narrowed to one school and course only when both ids are non-zero. count()
 * returns the number of matches without loading the entities.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class UnEndLessonCountQuery(private val schoolId: Long, private val courseId: Long) : (Box<LessonSnapshotEntity>) -> (Long) {

    override fun invoke(b: Box<LessonSnapshotEntity>): Long {
        val query = b.query {
            // Both ids must be non-zero to apply the narrowing. With schoolId 5 and courseId 0,
            // lessons from every school and course are counted.
            if (this@UnEndLessonCountQuery.schoolId != 0L && this@UnEndLessonCountQuery.courseId != 0L) {
                equal(LessonSnapshotEntity_.schoolId, this@UnEndLessonCountQuery.schoolId)
                and()
                equal(LessonSnapshotEntity_.courseId, this@UnEndLessonCountQuery.courseId)
                and()
            }
            equal(LessonSnapshotEntity_.type, 1L)
            and()
            equal(LessonSnapshotEntity_.status, 1L)
            and()
            equal(LessonSnapshotEntity_.released, 0L)
            `in`(
                LessonSnapshotEntity_.identity,
                intArrayOf(1, 2, 3, 4)
            )
            and()
            `in`(LessonSnapshotEntity_.prelectStatus, intArrayOf(1, 2))
        }
        return query.count()
    }
}
