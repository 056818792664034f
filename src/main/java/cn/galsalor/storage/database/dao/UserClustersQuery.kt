/*
 * Lists the type-1 cluster memberships recorded for a given member uid, excluding rows whose
 * memberUid equals the current login id from AccountUtils.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity_
import cn.galsalor.utils.AccountUtils
import io.objectbox.Box
import io.objectbox.kotlin.query

internal class UserClustersQuery(private val memberUid: Long) : (Box<ClusterMemberSnapsEntity>) -> List<ClusterMemberSnapsEntity> {
    override fun invoke(b: Box<ClusterMemberSnapsEntity>): List<ClusterMemberSnapsEntity> {
        val query = b.query {
            equal(ClusterMemberSnapsEntity_.memberUid, memberUid)
            and()
            equal(ClusterMemberSnapsEntity_.clusterType, 1L)
            and()
            // Both conditions test memberUid. If the requested uid equals the current login id,
            // the result is always empty.
            notEqual(ClusterMemberSnapsEntity_.memberUid, AccountUtils.getCurrentLoginId())
        }
        val result = query.find()
        return result
    }
}
