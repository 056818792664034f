/*
 * Builds an update block that records a newly appointed course master uid on a stored course
 * entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseMasterAppointNotify
import cn.galsalor.storage.database.entity.school.CourseEntity

internal class OnCourseMasterAppointNotify(private val notify: CourseMasterAppointNotify): (CourseEntity) -> Unit {


    override fun invoke(courseEntity: CourseEntity) {
        // Only a strictly newer time tag is applied, and the tag is advanced together with the
        // uid.
        if (notify.timeTag > courseEntity.timeTag) {
            courseEntity.masterUid = notify.masterUid
            courseEntity.timeTag = notify.timeTag
        }
    }

}
