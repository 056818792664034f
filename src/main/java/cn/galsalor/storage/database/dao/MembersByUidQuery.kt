/*
 * Returns every member row for one user uid across all clusters, with no filter on clusterType or
 * status.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box

/**
 * 查询成员（根据用户ID）
 */
internal class MembersByUidQuery(
    private val memberUid: Long
) : Function1<Box<ClusterMemberEntity>, List<ClusterMemberEntity>> {
    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        // An unknown uid yields an empty list.
        return box.query()
            .equal(ClusterMemberEntity_.memberUid, memberUid)
            .build()
            .find()
    }
}
