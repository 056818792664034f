/*
 * Pages through expired course snapshots: isExpiry is nonzero and the type is not 2 or 6. They are
 * sorted by course id in descending order and then cut by offset and limit.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 读取已过期课程
 */
internal class ExpiryCourseSnapshotsQuery(
        private val offset: Long,
        private val limit: Long
) : (Box<CourseSnapshotEntity>) -> List<CourseSnapshotEntity> {

    override fun invoke(box: Box<CourseSnapshotEntity>): List<CourseSnapshotEntity> {
        return box.query {
            notEqual(CourseSnapshotEntity_.isExpiry, 0)
                    .and()
                    .notIn(CourseSnapshotEntity_.type, intArrayOf(2, 6))
            // The fixed descending order lets consecutive pages line up, so offset 10 with limit
            // 10 returns the eleventh to twentieth expired courses.
            orderDesc(CourseSnapshotEntity_.courseId)
        }.find(offset, limit)
    }
}
