/*
 * Builds an update block that applies a school status notify to a stored school entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ModifySchoolStatusNotify
import cn.galsalor.storage.database.entity.school.SchoolEntity

internal class OnSchoolStatusChangedNotify(private val notify: ModifySchoolStatusNotify): (SchoolEntity) -> Unit {

    override fun invoke(schoolEntity: SchoolEntity) {
        // The status is replaced and the tag advanced only for a strictly newer time tag, so older
        // notifies are ignored.
        if (notify.timeTag > schoolEntity.timeTag) {
            schoolEntity.status = notify.status
            schoolEntity.timeTag = notify.timeTag
        }
    }

}
