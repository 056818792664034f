/*
 * Counts course snapshots whose isExpiry is nonzero, leaving out types 2 and 6. It uses the same
 * filter as the paged expired-course query.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 读取已过期课程的数量
 */
internal object ExpiryCourseCountQuery : (Box<CourseSnapshotEntity>) -> Long {

    override fun invoke(box: Box<CourseSnapshotEntity>): Long {
        return box.query {
            // notEqual to 0 treats any nonzero isExpiry value as expired, not only 1.
            notEqual(CourseSnapshotEntity_.isExpiry, 0)
                    .and()
                    .notIn(CourseSnapshotEntity_.type, intArrayOf(2, 6))
            orderDesc(CourseSnapshotEntity_.courseId)
        }.count()
    }
}
