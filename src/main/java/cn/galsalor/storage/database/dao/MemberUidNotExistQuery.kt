/*
 * Collects the memberUid of every stored member row whose uid is not in the array given to the
 * constructor.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find member uid which not exist in member uid array.
 */
class MemberUidNotExistQuery(private val memberUids: LongArray) : (Box<ClusterMemberEntity>) -> LongArray {

    override fun invoke(box: Box<ClusterMemberEntity>): LongArray {
        // No distinct step is applied, so a uid stored on several rows appears once per row in the
        // returned array.
        return box.query { notIn(ClusterMemberEntity_.memberUid, memberUids) }
            .property(ClusterMemberEntity_.memberUid)
            .findLongs()
    }
}
