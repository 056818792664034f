/*
 * Writes a CourseUserRelation's flags, converted to Int, and its time tag onto a
 * CourseSnapshotEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseUserRelation
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

/**
 * 用户课程关系 更新
 */
class CourseUserRelationSnapUpdater(private val relation: CourseUserRelation) : (CourseSnapshotEntity) -> Unit {
    /**
     * There is no tag check, so the relation's values and timeTag replace whatever the entity
     * holds.
     */
    override fun invoke(entity: CourseSnapshotEntity) {
        entity.autoPayIdentity = relation.autoPlayIdentity.toInt()
        entity.master = relation.isMaster.toInt()
        entity.released = relation.released.toInt()
        entity.identityTimeTag = relation.timeTag
    }
}
