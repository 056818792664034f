/*
 * Builds the list of course snapshots with status 1, a type other than 2 or 6, and released 0,
 * with the newest course id first. includeExpiry decides whether rows with a nonzero isExpiry are
 * kept.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 查询正常状态的课程信息，排除指定类型
 */
internal class CourseSnapshotsQuery(
        private val includeExpiry: Boolean
) : (Box<CourseSnapshotEntity>) -> List<CourseSnapshotEntity> {

    override fun invoke(box: Box<CourseSnapshotEntity>): List<CourseSnapshotEntity> {
        return box.query {
            equal(CourseSnapshotEntity_.status, 1)
                .and()
                .notIn(CourseSnapshotEntity_.type, intArrayOf(2, 6))
                .and()
                .equal(CourseSnapshotEntity_.released, 0)
                .run {
                    // When includeExpiry is false, one more AND clause keeps only rows with
                    // isExpiry 0. When it is true, the builder is returned unchanged, so expired
                    // courses stay in the result.
                    if (!includeExpiry) {
                        and()
                                .equal(CourseSnapshotEntity_.isExpiry, 0)
                    } else this
                }
            // The sort is descending on courseId, so a course with id 120 is listed before one
            // with id 95.
            orderDesc(CourseSnapshotEntity_.courseId)
        }.find()
    }
}
