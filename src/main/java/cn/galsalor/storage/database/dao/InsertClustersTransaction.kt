/*
 * Stores a list of ClusterEntity rows with one bulk put passed to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import io.objectbox.Box

/**
 * 批量插入或更新集群
 */
internal class InsertClustersTransaction(
    private val entities: List<ClusterEntity>
) : Function1<Box<ClusterEntity>, Unit> {
    override fun invoke(box: Box<ClusterEntity>) {
        // Entities with id 0 get new ids, and the rest overwrite existing rows.
        ObjectBox.runInTransaction(box) {
            box.put(entities)
        }
    }

}
