/*
 * Reports whether any cluster snapshot exists for the given clusterId and clusterType.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity_
import io.objectbox.Box

/**
 * 群组快照快照是否存在
 */
class ClusterSnapshotExists(private val clusterId : Long, private val clusterType : Short) : Function1<Box<ClusterSnapEntity>,Boolean>{

    override fun invoke(box: Box<ClusterSnapEntity>): Boolean {
        // Comparing count() with zero gives true even when several rows share the pair, and no
        // entity is loaded.
        return box.query().equal(ClusterSnapEntity_.clusterId,clusterId).and().equal(ClusterSnapEntity_.clusterType,clusterType.toLong()).build().count() > 0
    }
}
