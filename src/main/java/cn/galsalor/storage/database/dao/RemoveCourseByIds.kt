/*
 * Deletes course snapshots whose id is in the held array and returns how many were removed.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_
import io.objectbox.Box
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder

internal class RemoveCourseByIds(private val ids: LongArray) : (Box<CourseSnapshotEntity>) -> Long {

    override fun invoke(box: Box<CourseSnapshotEntity>): Long {
        val builder: QueryBuilder<CourseSnapshotEntity> = box.query()
        builder.`in`(CourseSnapshotEntity_.id, ids)
        val query: Query<CourseSnapshotEntity> = builder.build()
        // Ids missing from the box match nothing, so the count can fall below ids.size.
        return query.remove()
    }
}
