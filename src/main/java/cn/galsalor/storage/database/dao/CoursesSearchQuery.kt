/*
 * Searches course snapshots page by page. Rows of type 2 or 6 are left out, the rest are sorted by
 * course id in descending order, and offset and limit cut out the page.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

import java.util.Locale

/**
 * 搜索课程
 */
internal class CoursesSearchQuery(
        private val keyword: String,
        private val offset: Long,
        private val limit: Long
) : (Box<CourseSnapshotEntity>) -> List<CourseSnapshotEntity> {

    override fun invoke(box: Box<CourseSnapshotEntity>): List<CourseSnapshotEntity> {
        return box.query {
            // An empty keyword adds no name condition, so every course except types 2 and 6 can
            // match.
            if (keyword.isNotEmpty()) {
                // The keyword matches the course name as given, or the pinyin name after
                // upper-casing with the default locale; both comparisons ignore case.
                contains(CourseSnapshotEntity_.courseName, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .or()
                        .contains(CourseSnapshotEntity_.courseNamePinYin, keyword.toUpperCase(Locale.getDefault()), QueryBuilder.StringOrder.CASE_INSENSITIVE)
            }
            notIn(CourseSnapshotEntity_.type, intArrayOf(2, 6))
            // find(offset, limit) skips offset rows of the sorted result, so offset 20 with limit
            // 10 returns the 21st to 30th matches.
            orderDesc(CourseSnapshotEntity_.courseId)
        }.find(offset, limit)
    }

}
