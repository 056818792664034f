/*
 * Writes a ClassUserRelation's released flag, identity and time tag onto a LessonSnapshotEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassUserRelation
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * ClassUserRelation - 课次用户关系 更新
 */
class ClassUserRelationSnapUpdater(private val relation: ClassUserRelation) : (LessonSnapshotEntity) -> Unit {
    /**
     * Applied unconditionally. The released and identity values are converted with toInt() before
     * being stored.
     */
    override fun invoke(entity: LessonSnapshotEntity) {
        entity.released = relation.released.toInt()
        entity.identity = relation.identity.toInt()
        entity.identityTimeTag = relation.timeTag
    }
}
