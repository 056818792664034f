/*
 * Stateless singleton passed as the per-entity update to SchoolController.updateClassMembers by
 * the member-remove handler; it mutates the entity in place.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassMemberEntity

import kotlin.Unit

// Marks a removed member's class membership as released.
internal object ClusterMemberRemoveClassUpdate : (ClassMemberEntity) -> Unit {
    override fun invoke(classMemberEntity: ClassMemberEntity) {
        classMemberEntity.released = 1
    }
}
