/*
 * Returns member rows with an exact, case-sensitive unionId match. When activeOnly is set, it also
 * keeps only rows with status 0.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import io.objectbox.Box

/**
 * 查询成员（根据联合ID）
 */
internal class MembersByUnionIdQuery(
    private val unionId: String,
    private val activeOnly: Boolean
) : Function1<Box<ClusterMemberEntity>, List<ClusterMemberEntity>> {
    override fun invoke(box: Box<ClusterMemberEntity>): List<ClusterMemberEntity> {
        val builder = box.query()
            .equal(ClusterMemberEntity_.unionId, unionId, QueryBuilder.StringOrder.CASE_SENSITIVE)
        // Without activeOnly, rows of every status are returned.
        if (activeOnly) {
            builder.and().equal(ClusterMemberEntity_.status, 0L)
        }
        return builder.build().find()
    }
}
