/*
 * Pages through courses with status 1 whose type is neither 2 nor 6, latest expiryTime first. Set
 * offset and limit before invoking, since they go straight to find; offset 20 with limit 10 skips
 * twenty rows and returns the next ten.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.CourseEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

class RecentCoursesQuery() :
    (Box<CourseEntity>) -> List<CourseEntity> {


    var offset: Long = 0L
    var limit: Long = 0L

    override fun invoke(box: Box<CourseEntity>): List<CourseEntity> {
        val query = box.query {
            equal(CourseEntity_.status, 1L)
                .and()
                .notIn(CourseEntity_.type, intArrayOf(2,6))
                .orderDesc(CourseEntity_.expiryTime)
        }
        return query.find(offset,limit)
    }

}
