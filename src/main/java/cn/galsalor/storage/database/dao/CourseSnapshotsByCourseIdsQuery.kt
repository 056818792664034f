/*
 * Fetches the course snapshots whose courseId is one of the given ids, all in one query.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 获取指定课程列表的课程信息
 */
internal class CourseSnapshotsByCourseIdsQuery(
        private val courseIds: LongArray
) : (Box<CourseSnapshotEntity>) -> List<CourseSnapshotEntity> {

    override fun invoke(box: Box<CourseSnapshotEntity>): List<CourseSnapshotEntity> {
        return box.query {
            // Only courseId is matched and schoolId is not checked, so rows with an equal course
            // id from different schools all come back.
            `in`(CourseSnapshotEntity_.courseId, courseIds)
        }.find()
    }
}
