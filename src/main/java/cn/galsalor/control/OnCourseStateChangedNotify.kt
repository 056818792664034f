/*
 * Builds an update block that applies a course status notify to a stored course entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ModifyCourseStatusNotify
import cn.galsalor.storage.database.entity.school.CourseEntity

internal class OnCourseStateChangedNotify(private val notify: ModifyCourseStatusNotify): (CourseEntity) -> Unit {


    override fun invoke(courseEntity: CourseEntity) {
        // The status and tag change only for a strictly newer time tag, so repeated or older
        // notifies have no effect.
        if (notify.timeTag > courseEntity.timeTag) {
            courseEntity.timeTag = notify.timeTag
            courseEntity.status = notify.status
        }
    }

}
