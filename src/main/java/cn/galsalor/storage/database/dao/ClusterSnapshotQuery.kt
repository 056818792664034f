/*
 * Finds the cluster snapshot for one clusterId and clusterType pair, or null if none;
 * ClusterSnapshotExists tests the same pair without loading the entity.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity_
import io.objectbox.Box

/**
 * find ClusterSnapEntity by [clusterId] and [clusterType]
 */
class ClusterSnapshotQuery(private val clusterId : Long,private val clusterType : Short) : Function1<Box<ClusterSnapEntity>,ClusterSnapEntity?>{

    override fun invoke(box: Box<ClusterSnapEntity>): ClusterSnapEntity? {

        // Both conditions must hold, with clusterType widened to Long, and findFirst returns the
        // first match only.
        return box.query().equal(ClusterSnapEntity_.clusterId,clusterId).and().equal(ClusterSnapEntity_.clusterType,clusterType.toLong()).build().findFirst()

    }
}
