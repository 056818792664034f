/*
 * Finds a single member row of a cluster by member uid, returning null if that member is not
 * stored.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import cn.galsalor.utils.AppUtils
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find a member entity by clusterId, clusterType and memberUid.
 */
class MemberInfoQuery(
    private val clusterId: Long,
    private val clusterType: Short,
    private val memberUid: Long
) : (Box<ClusterMemberEntity>) -> ClusterMemberEntity? {

    override fun invoke(box: Box<ClusterMemberEntity>): ClusterMemberEntity? {
        return box.query {
            // The cluster is addressed through the unionId that AppUtils builds from clusterId and
            // clusterType, matched case sensitively, rather than through the separate clusterId
            // field; no status condition applies, so a row of any status can be returned.
            equal(ClusterMemberEntity_.unionId, AppUtils.getUnionId(clusterId, clusterType), QueryBuilder.StringOrder.CASE_SENSITIVE)
            and()
            equal(ClusterMemberEntity_.memberUid, memberUid)
        }
            .findFirst()
    }
}
