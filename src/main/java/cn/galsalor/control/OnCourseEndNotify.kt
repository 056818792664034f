/*
 * Builds an update block that writes the course name and expiry time from a course-finish notify
 * onto a stored course entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseFinishNotify
import cn.galsalor.storage.database.entity.school.CourseEntity

internal class OnCourseEndNotify(private val notify: CourseFinishNotify): (CourseEntity) -> Unit {


    override fun invoke(courseEntity: CourseEntity) {
        // Nothing is written unless the time tag is strictly newer, so an older notify that
        // arrives late cannot undo a newer one.
        if (notify.timeTag > courseEntity.timeTag) {
            courseEntity.timeTag = notify.timeTag
            courseEntity.courseName = notify.courseName
            courseEntity.expiryTime = notify.expiryTime
        }
    }

}
