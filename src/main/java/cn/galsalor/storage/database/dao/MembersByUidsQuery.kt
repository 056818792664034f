/*
 * Returns member rows whose memberUid is any value in memberUids, with no filter on cluster or
 * status.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box

/**
 * 查询成员（根据多个用户ID）
 */
private class MembersByUidsQuery : Function1<Box<ClusterMemberEntity>, List<ClusterMemberEntity>> {
    /**
     * Must be assigned before invoke; reading an unset lateinit property throws.
     */
    lateinit var memberUids: LongArray
    
    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        return box.query()
            .`in`(ClusterMemberEntity_.memberUid, memberUids)
            .build()
            .find()
    }
}
