/*
 * Builds an update block that writes the uid and name of a newly appointed lecturer onto a stored
 * class entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassTheLecturerAppointedNotify
import cn.galsalor.storage.database.entity.school.ClassEntity

internal class OnLessonLecturerAppointNotify(private val notify: ClassTheLecturerAppointedNotify): (ClassEntity) -> Unit {


    override fun invoke(classEntity: ClassEntity) {
        // Both teacher fields and the tag change together, and only when the notify's time tag is
        // strictly newer than the stored one.
        if (notify.timeTag > classEntity.timeTag) {
            classEntity.timeTag = notify.timeTag
            classEntity.teacherUid = notify.teacherUid
            classEntity.teacherName = notify.teacherName
        }
    }

}
