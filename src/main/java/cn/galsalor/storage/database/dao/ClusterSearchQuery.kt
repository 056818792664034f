package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity_
import io.objectbox.Box

/**
 * 搜索集群（模糊搜索）
 */
internal class ClusterSearchQuery(
    private val keyword: String
) : Function1<Box<ClusterEntity>, List<ClusterEntity>> {
    override fun invoke(box: Box<ClusterEntity>): List<ClusterEntity> {
        // The keyword is matched as a substring of name or pinyin, or as the whole clusterId (a
        // number property has no substring match), combined with the clusterType 0 condition.
        return box.query()
            .contains(ClusterEntity_.name, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE).or()
            .contains(ClusterEntity_.pinyin, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE).or()
            .equal(ClusterEntity_.clusterId, keyword.toLongOrNull() ?: -1L)
            .and().equal(ClusterEntity_.clusterType, 0.toLong())
            .build()
            .find()
    }
}
