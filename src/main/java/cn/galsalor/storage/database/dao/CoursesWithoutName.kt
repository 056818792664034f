/*
 * Lists course snapshots whose courseName is null or exactly the empty string.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_
import io.objectbox.Box

/**
 * 查询课程名为空的课程
 */
object CoursesWithoutName : Function1<Box<CourseSnapshotEntity>,List<CourseSnapshotEntity>>{

    override fun invoke(box: Box<CourseSnapshotEntity>): MutableList<CourseSnapshotEntity> {
        // The or joins the two conditions, so either one selects a course; with the case-sensitive
        // comparison, a name holding only spaces is not matched.
        return box.query().isNull(CourseSnapshotEntity_.courseName).or().equal(CourseSnapshotEntity_.courseName,"", QueryBuilder.StringOrder.CASE_SENSITIVE).build().find()
    }

}
