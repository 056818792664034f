/*
 * Lists the members of one cluster by clusterId and clusterType, optionally restricted to
 * memberStatus 0 when activeOnly is true.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import io.objectbox.Box

/**
 * 查询群成员[activeOnly]:指定查询活跃成员(query if is active member only)
 */
class ClusterMembersSnapshotQuery(private val clusterId : Long, private val clusterType:  Short, private val activeOnly : Boolean) : Function1<Box<ClusterMemberSnapsEntity>,List<ClusterMemberSnapsEntity>> {

    override fun invoke(box: Box<ClusterMemberSnapsEntity>): MutableList<ClusterMemberSnapsEntity> {

        // The builder is configured inside also so that the status condition can be added
        // conditionally before build.
        return box.query().also {

            it.equal(ClusterMemberSnapsEntity_.clusterId,clusterId)

            it.and().equal(ClusterMemberSnapsEntity_.clusterType,clusterType.toLong())

            // With activeOnly false, members of every status are returned; with true, only status
            // 0, the same filter ClusterMemberCount counts.
            if (activeOnly) {
                it.and().equal(ClusterMemberSnapsEntity_.memberStatus,0L)
            }

        }.build().find()


    }

}
