/*
 * Returns members of one cluster, matched on both clusterId and clusterType. When activeOnly is
 * set, it also keeps only rows with status 0.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box

/**
 * 查询成员（根据集群ID）
 */
internal class MembersByClusterQuery(
    private val clusterId: Long,
    private val clusterType: Short,
    private val activeOnly: Boolean
) : Function1<Box<ClusterMemberEntity>, List<ClusterMemberEntity>> {
    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        // clusterType is widened to Long because the property condition compares long values.
        val builder = box.query()
            .equal(ClusterMemberEntity_.clusterId, clusterId)
            .and().equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
        // For example, with activeOnly false, members of any status are returned; with true, only
        // status 0.
        if (activeOnly) {
            builder.and().equal(ClusterMemberEntity_.status, 0L)
        }
        return builder.build().find()
    }
}
