/*
 * Fetches the cluster rows whose unionId is one of the constructor's ids, using an exact,
 * case-sensitive string match; an id with no stored cluster simply adds nothing to the returned
 * list, and no sort is applied.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity_
import io.objectbox.Box

/**
 * Find cluster entities by unionIds.
 */
class ClustersByUnionIdsQuery(private val unionIds: Array<String>) :
    (Box<ClusterEntity>) -> List<ClusterEntity> {

    override fun invoke(box: Box<ClusterEntity>): List<ClusterEntity> {
        return box.query()
            .`in`(ClusterEntity_.unionId, unionIds, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
            .find()
    }
}
