/*
 * Finds the last-message snapshot for one clusterId and clusterType pair, returning null when none
 * exists.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity_
import io.objectbox.Box

/**
 * find last message snapshot by [clusterId] and [clusterType]
 */
class ClusterLastMsgSnapshotQuery(private val clusterId : Long, private val clusterType: Short) : Function1<Box<ClusterLastMsgSnapshotEntity>,ClusterLastMsgSnapshotEntity?>{

    override fun invoke(box: Box<ClusterLastMsgSnapshotEntity>): ClusterLastMsgSnapshotEntity? {

       // No ordering is set, so if several rows share the pair, findFirst returns whichever the
       // query yields first; clusterType is widened to Long for the comparison.
       return box.query().equal(ClusterLastMsgSnapshotEntity_.clusterId,clusterId).and().equal(ClusterLastMsgSnapshotEntity_.clusterType,clusterType.toLong()).build().findFirst()

    }

}
