/*
 * Returns member rows that share one unionId and whose memberUid is in the given array. Both
 * conditions must hold.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box

/**
 * 查询成员（根据联合ID和多个用户ID）
 */
internal class MembersByUnionIdAndUidsQuery(
    private val unionId: String,
    private val memberUids: LongArray
) : Function1<Box<ClusterMemberEntity>, List<ClusterMemberEntity>> {
    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        // unionId is compared whole and case-sensitively, so "Ab" does not match "ab"; an empty
        // uid array matches no rows.
        return box.query()
            .equal(ClusterMemberEntity_.unionId, unionId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .and()
            .`in`(ClusterMemberEntity_.memberUid, memberUids)
            .build()
            .find()
    }
}
