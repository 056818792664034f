/*
 * Returns member snapshots from every cluster whose clusterType is 1, regardless of clusterId or
 * memberStatus.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import io.objectbox.Box

/**
 * 查询clusterType为1的所有群成员
 */
object ContactClusterMembers : Function1<Box<ClusterMemberSnapsEntity>,List<ClusterMemberSnapsEntity>>{

    override fun invoke(box: Box<ClusterMemberSnapsEntity>): MutableList<ClusterMemberSnapsEntity> {
        // Only the literal type 1L is matched, so members of clusters of any other type are
        // excluded.
        return box.query().equal(ClusterMemberSnapsEntity_.clusterType,1L).build().find()
    }

}
