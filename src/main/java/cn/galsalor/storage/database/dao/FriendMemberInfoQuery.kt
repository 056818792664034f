/*
 * Finds one member row in the cluster whose unionId is built from uid, skipping the member whose
 * uid is excludedMemberUid, and returns null when no other member is stored there.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import cn.galsalor.utils.AppUtils
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Query member info of friend.
 */
class FriendMemberInfoQuery(
    private val uid: Long,
    private val excludedMemberUid: Long
) : (Box<ClusterMemberEntity>) -> ClusterMemberEntity? {

    override fun invoke(box: Box<ClusterMemberEntity>): ClusterMemberEntity? {
        return box.query {
            // The unionId comes from uid with cluster type 1, the same type that
            // FriendMembersQuery filters on.
            equal(ClusterMemberEntity_.unionId, AppUtils.getUnionId(uid, 1.toShort()), QueryBuilder.StringOrder.CASE_SENSITIVE)
            and()
            // Both conditions must hold; if several rows match, findFirst returns one of them,
            // since no sort is set here.
            notEqual(ClusterMemberEntity_.memberUid, excludedMemberUid)
        }
            .findFirst()
    }
}
