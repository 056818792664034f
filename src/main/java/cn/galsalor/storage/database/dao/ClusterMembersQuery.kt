/*
 * Loads the members of one cluster whose uid appears in memberUids and whose memberStatus is 0,
 * ANDing all four conditions.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import io.objectbox.Box

/**
 * 根据[clusterId] [clusterType],筛选出符合条件[memberUids]的群成员
 */
class ClusterMembersQuery(private val clusterId : Long, private val clusterType : Short, private val memberUids : LongArray) : Function1<Box<ClusterMemberSnapsEntity>,List<ClusterMemberSnapsEntity>>{

    override fun invoke(box: Box<ClusterMemberSnapsEntity>): List<ClusterMemberSnapsEntity> {

        return box.query().equal(ClusterMemberSnapsEntity_.clusterId,clusterId).and().equal(ClusterMemberSnapsEntity_.clusterType,clusterType.toLong())
                .and().equal(ClusterMemberSnapsEntity_.memberStatus, 0L)
                .and().`in`(ClusterMemberSnapsEntity_.memberUid,memberUids).build().find()

    }

}
