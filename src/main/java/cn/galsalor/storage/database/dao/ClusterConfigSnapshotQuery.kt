/*
 * Finds the first cluster config snapshot matching both clusterId and clusterType, returning null
 * when no row matches.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity_
import io.objectbox.Box

/**
 * 查询群配置快照
 */
class ClusterConfigSnapshotQuery(private val clusterId: Long, private val clusterType: Short): Function1<Box<ClusterConfigSnapshotEntity>,ClusterConfigSnapshotEntity?>{

    override fun invoke(box: Box<ClusterConfigSnapshotEntity>): ClusterConfigSnapshotEntity? {

        // The Short clusterType is widened with toLong for the integer equal condition, so type 1
        // is compared as 1L; both conditions must hold.
        return box.query().equal(ClusterConfigSnapshotEntity_.clusterId,clusterId).and().equal(ClusterConfigSnapshotEntity_.clusterType, clusterType.toLong()).build().findFirst()

    }

}
