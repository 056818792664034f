/*
 * Returns the memberUid values of the members with status 0 in the cluster named by unionId, as a
 * primitive array rather than as entities.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find member ids.
 */
class MemberIdsQuery(private val unionId: String) : (Box<ClusterMemberEntity>) -> LongArray {

    override fun invoke(box: Box<ClusterMemberEntity>): LongArray {
        return box.query {
            equal(ClusterMemberEntity_.unionId, unionId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            and()
            // property().findLongs reads only memberUid, one value per matching row; a unionId
            // with no matching rows gives an empty array.
            equal(ClusterMemberEntity_.status, 0L)
        }
            .property(ClusterMemberEntity_.memberUid)
            .findLongs()
    }
}
