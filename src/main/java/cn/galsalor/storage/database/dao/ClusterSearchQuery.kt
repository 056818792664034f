package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity_
import io.objectbox.Box

/**
 * 搜索集群（模糊搜索）
 */
private class ClusterSearchQuery(
    private val keyword: String
) : Function1<Box<ClusterEntity>, List<ClusterEntity>> {
    override fun invoke(box: Box<ClusterEntity>): List<ClusterEntity> {
        // The keyword is matched as a substring of name, pinyin or clusterId, combined with the
        // clusterType 0 condition.
        return box.query()
            .contains(ClusterEntity_.name, keyword).or()
            .contains(ClusterEntity_.pinyin, keyword).or()
            .contains(ClusterEntity_.clusterId, keyword)
            .and().equal(ClusterEntity_.clusterType, 0.toLong())
            .build()
            .find()
    }
}
