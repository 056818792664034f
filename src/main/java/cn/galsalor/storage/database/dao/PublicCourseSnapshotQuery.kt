/*
 * Lists course snapshots with status 1 or 2 and type 3 or 4 that have a released value of 0.
 * Expired courses are included only on request, and results are sorted by courseId from high to
 * low.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 获取所有公共文件夹课程
 */
internal class PublicCourseSnapshotQuery(private val includeExpired: Boolean) :
    (Box<CourseSnapshotEntity>) -> (List<CourseSnapshotEntity>) {

    override fun invoke(b: Box<CourseSnapshotEntity>): List<CourseSnapshotEntity> {
        val query = b.query {
            `in`(CourseSnapshotEntity_.status, intArrayOf(1, 2))
            and()
            `in`(CourseSnapshotEntity_.type, intArrayOf(3, 4))
            and()
            equal(CourseSnapshotEntity_.released, 0L)
            // With includeExpired true, the isExpiry condition is skipped, so courses with any
            // isExpiry value pass.
            if (!includeExpired) {
                and()
                equal(CourseSnapshotEntity_.isExpiry, 0L)
            }
            // Sorting by courseId descending orders ids 3, 9 and 7 as 9, 7, 3.
            orderDesc(CourseSnapshotEntity_.courseId)
        }
        val result = query.find()
        return result
    }
}
