/*
 * Copies the user-course relation from a CourseBuyOrSignOutNotify onto a CourseSnapshotEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseBuyOrSignOutNotify
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

/**
 * CourseBuyOrSignOutNotify - 课程购买变更 更新数据
 */
class CourseBuyChangedSnapUpdater(private val notify: CourseBuyOrSignOutNotify) : (CourseSnapshotEntity) -> Unit {
    /**
     * The relation fields are assigned directly, without the toInt() used by
     * CourseUserRelationSnapUpdater and without checking the stored identityTimeTag.
     */
    override fun invoke(entity: CourseSnapshotEntity) {
        entity.identityTimeTag = notify.relation.timeTag
        entity.released = notify.relation.released
        entity.autoPayIdentity = notify.relation.autoPlayIdentity
        entity.master = notify.relation.isMaster
    }
}
