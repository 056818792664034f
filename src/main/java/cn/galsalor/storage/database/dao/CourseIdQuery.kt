/*
 * Looks up the first course whose courseId equals the mutable courseId property. Set that property
 * before each call, because invoke reads it only when the query is built.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.CourseEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

class CourseIdQuery()
    : (Box<CourseEntity>) -> CourseEntity? {


    var courseId: Long = 0L

    override fun invoke(box: Box<CourseEntity>): CourseEntity? {
        val query = box.query {
            equal(CourseEntity_.courseId, courseId)
        }
        return query.findFirst()
    }

}
