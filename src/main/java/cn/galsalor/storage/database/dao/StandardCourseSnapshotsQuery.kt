/*
 * Returns every course snapshot with status 1, type 1, released 0 and isExpiry 0, with no sorting
 * and no paging.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 获取所有规则的课程
 */
internal object StandardCourseSnapshotsQuery : (Box<CourseSnapshotEntity>) -> (List<CourseSnapshotEntity>) {
    override fun invoke(b: Box<CourseSnapshotEntity>): List<CourseSnapshotEntity> {
        val query = b.query {
            // All four conditions must hold. A course with type 1 but isExpiry 1 is left out,
            // unlike PublicCourseSnapshotQuery's optional expiry check.
            equal(CourseSnapshotEntity_.status, 1L)
            and()
            equal(CourseSnapshotEntity_.type, 1L)
            and()
            equal(CourseSnapshotEntity_.released, 0L)
            and()
            equal(CourseSnapshotEntity_.isExpiry, 0L)
        }
        val result = query.find()
        return result
    }
}
