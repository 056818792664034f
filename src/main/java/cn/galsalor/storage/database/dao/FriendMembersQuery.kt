/*
 * Lists members of every type-1 cluster except the member whose uid is excludedMemberUid, then
 * drops those whose cluster, fetched through ClusterDao, has attribute 1. The database query
 * applies the first two conditions, and the attribute check then runs in memory on the loaded
 * rows. The result is a new mutable list in query order.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find members of friend.
 */
class FriendMembersQuery(
    private val clusterDao: ClusterDao,
    private val excludedMemberUid: Long
) : (Box<ClusterMemberEntity>) -> List<ClusterMemberEntity> {

    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        return box.query {
            equal(ClusterMemberEntity_.clusterType, 1L)
            and()
            notEqual(ClusterMemberEntity_.memberUid, excludedMemberUid)
        }
            .find()
            .run {
                // A member whose cluster lookup returns null is kept, because null != 1L is true,
                // so only a found cluster with attribute 1 removes a member.
                mutableListOf<ClusterMemberEntity>().apply {
                    // getClusterInfo is called once per loaded row, so the number of lookups
                    // equals the number of matching members.
                    this@run.forEach { memberEntity ->
                        val clusterEntity: ClusterEntity? = clusterDao.getClusterInfo(
                            memberEntity.clusterId,
                            memberEntity.clusterType
                        )
                        // Members whose cluster has attribute 1 are left out
                        if (clusterEntity?.attribute != 1L) {
                            add(memberEntity)
                        }
                    }
                }
            }
    }
}
