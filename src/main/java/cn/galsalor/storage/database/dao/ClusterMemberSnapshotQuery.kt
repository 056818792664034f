/*
 * Fetches one member snapshot identified by cluster id, cluster type and member uid, returning
 * null when absent.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import io.objectbox.Box

/**
 * 获取指定群成员
 */
class ClusterMemberSnapshotQuery(private val clusterId: Long, private val clusterType: Short, private val memberUid: Long) : Function1<Box<ClusterMemberSnapsEntity>,ClusterMemberSnapsEntity?> {

    override fun invoke(box: Box<ClusterMemberSnapsEntity>): ClusterMemberSnapsEntity? {

        // The conditions are applied to the builder inside also, and the same builder then goes to
        // build, so all three are ANDed; unlike ClusterMembersQuery, memberStatus is not filtered
        // here.
        return box.query().also{

            it.equal(ClusterMemberSnapsEntity_.clusterId, clusterId)
            it.and().equal(ClusterMemberSnapsEntity_.clusterType, clusterType.toLong())
            it.and().equal(ClusterMemberSnapsEntity_.memberUid, memberUid)

        }.build().findFirst()

    }

}
