/*
 * Counts the members of one cluster, matched on clusterId and clusterType, whose memberStatus is
 * 0, using count() so no entities are loaded.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import io.objectbox.Box

/**
 * 获取群组成员的个数(只统计memberStatus为0的成员)
 */
class ClusterMemberCount(private val clusterId: Long, private val clusterType: Short) : Function1<Box<ClusterMemberSnapsEntity>,Long> {

    override fun invoke(box: Box<ClusterMemberSnapsEntity>): Long {
        return box.query().equal(ClusterMemberSnapsEntity_.clusterId,clusterId)
                .and().equal(ClusterMemberSnapsEntity_.clusterType,clusterType.toLong())
                .and().equal(ClusterMemberSnapsEntity_.memberStatus, 0L)
                .build().count()
    }
}
