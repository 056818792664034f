/*
 * Applies a CourseUserRelation's auto-pay identity, released and master flags to a
 * CourseSnapshotEntity only when the relation is newer.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseUserRelation
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity

class CourseIdentityUpdater(private val relation: CourseUserRelation) : (CourseSnapshotEntity) -> Unit {
    override fun invoke(entity: CourseSnapshotEntity) {

        relation.let {
            // Only strictly newer relations apply. With a stored tag of 3, an incoming 3 is
            // skipped and an incoming 4 applies, and the flags are stored as Int.
            if (entity.identityTimeTag < it.timeTag) {
                entity.autoPayIdentity = it.autoPlayIdentity.toInt()
                entity.released = it.released.toInt()
                entity.master = it.isMaster.toInt()
            }
        }

    }


}
