/*
 * Fetches the cluster member snapshots of one cluster, matched on clusterId and clusterType, whose
 * memberStatus is 0. Results are capped at a row limit given at construction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query
import io.objectbox.query.Query

internal class SimpleClusterMemberQuery(
    private val clusterId: Long,
    private val clusterType: Short,
    private val limit: Long
) : (Box<ClusterMemberSnapsEntity>) -> (List<ClusterMemberSnapsEntity>) {

    override fun invoke(b: Box<ClusterMemberSnapsEntity>): List<ClusterMemberSnapsEntity> {
        val query: Query<ClusterMemberSnapsEntity> = b.query {
            equal(ClusterMemberSnapsEntity_.clusterId, this@SimpleClusterMemberQuery.clusterId)
            and()
            // The Short cluster type is widened to Long because the equal condition here compares
            // against a long value.
            equal(ClusterMemberSnapsEntity_.clusterType, clusterType.toLong())
            and()
            equal(ClusterMemberSnapsEntity_.memberStatus, 0L)
        }
        // Offset 0 with limit 20 returns at most the first 20 matches. No order is set, so which
        // members fill the cap follows store order.
        val result = query.find(0L, limit)
        return result
    }
}
