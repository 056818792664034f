/*
 * Loads every cluster row whose status property equals 0, as a reusable function object that takes
 * the box to query and returns the matching entities.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity_
import io.objectbox.Box

/**
 * Find all clusters whose status is 0.
 */
object ActiveClustersQuery : (Box<ClusterEntity>) -> List<ClusterEntity> {

    override fun invoke(box: Box<ClusterEntity>): List<ClusterEntity> {
        return box.query()
            .equal(ClusterEntity_.status, 0L)
            .build()
            .find()
    }
}
