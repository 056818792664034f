/*
 * Looks up one course snapshot by the pair of school id and course id, matching both fields in the
 * same query.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 通过 课程 schoolId+courseId 查询课程
 */
internal class CourseSnapshotFinder(
        private val schoolId: Long,
        private val courseId: Long
) : (Box<CourseSnapshotEntity>) -> CourseSnapshotEntity? {

    override fun invoke(box: Box<CourseSnapshotEntity>): CourseSnapshotEntity? {
        // findFirst returns null when no row matches both ids; if several rows match, only the
        // first one is returned.
        return box.query {
            equal(CourseSnapshotEntity_.schoolId, schoolId)
                    .and()
                    .equal(CourseSnapshotEntity_.courseId, courseId)
        }.findFirst()
    }

}
