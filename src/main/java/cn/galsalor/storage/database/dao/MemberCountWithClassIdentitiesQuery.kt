/*
 * Counts the status-0 members of one cluster, as MemberCountQuery does, but only those whose
 * classIdentity is one of the given values.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

class MemberCountWithClassIdentitiesQuery(
    private val clusterId: Long,
    private val clusterType: Short,
    private val classIdentities: LongArray
) : (Box<ClusterMemberEntity>) -> Long {

    override fun invoke(box: Box<ClusterMemberEntity>): Long {
        return box.query {
            equal(ClusterMemberEntity_.clusterId, clusterId)
            and()
            equal(ClusterMemberEntity_.clusterType, clusterType.toLong())
            and()
            equal(ClusterMemberEntity_.status, 0L)
            and()
            // All four conditions must hold together; for example, classIdentities of 2 and 3
            // counts only members of that cluster whose classIdentity is 2 or 3.
            `in`(ClusterMemberEntity_.classIdentity, classIdentities)
        }
            .count()
    }
}
