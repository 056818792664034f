/*
 * Counts the members with status 0 in the cluster identified by clusterId and clusterType,
 * returning the number without loading the rows.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Get member count.
 */
class MemberCountQuery(
    private val clusterId: Long,
    private val clusterType: Short
) : (Box<ClusterMemberEntity>) -> Long {

    override fun invoke(box: Box<ClusterMemberEntity>): Long {
        return box.query {
            equal(ClusterMemberEntity_.clusterId, clusterId)
            and()
            // clusterType is a Short widened to Long, so type 1 is matched as 1L. Rows with any
            // other status are not counted, and a cluster with no rows yields 0.
            equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
            and()
            equal(ClusterMemberEntity_.status, 0L)
        }
            .count()
    }
}
