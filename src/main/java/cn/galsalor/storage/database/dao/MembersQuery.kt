/*
 * Loads every member row in the box with no condition or sort, so the list size equals the row
 * count.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import io.objectbox.Box

/**
 * Find members.
 */
object MembersQuery : (Box<ClusterMemberEntity>) -> List<ClusterMemberEntity> {

    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> = box.query()
        .build()
        .find()
}
