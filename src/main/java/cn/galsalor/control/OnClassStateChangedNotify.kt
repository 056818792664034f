/*
 * Builds an update block that applies a class status notify to a stored class entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.storage.database.entity.school.ClassEntity

internal class OnClassStateChangedNotify(private val notify: ModifyClassStatusNotify): (ClassEntity) -> Unit {


    override fun invoke(classEntity: ClassEntity) {
        // Only a strictly newer time tag replaces the status, and the tag advances with it, so
        // older notifies that arrive later are dropped.
        if (notify.timeTag > classEntity.timeTag) {
            classEntity.timeTag = notify.timeTag
            classEntity.status = notify.status
        }
    }

}
