/*
 * Looks up the cluster user config rows whose unionId equals any of the ids passed to the
 * constructor, returning them as a list.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity_
import io.objectbox.Box

/**
 * Find cluster user configs by unionIds.
 */
class ClusterUserConfigsByUnionIdsQuery(private val unionIds: Array<String>) :
    (Box<ClusterUserConfigEntity>) -> List<ClusterUserConfigEntity> {

    override fun invoke(box: Box<ClusterUserConfigEntity>): List<ClusterUserConfigEntity> {
        // Matching is case sensitive, so ids that differ only in letter case do not match; no sort
        // is set, and ids with no stored row add nothing.
        return box.query()
            .`in`(ClusterUserConfigEntity_.unionId, unionIds, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
            .find()
    }
}
