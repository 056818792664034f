/*
 * Stores one ClusterEntity by passing box.put to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import io.objectbox.Box

/**
 * 插入或更新集群
 */
internal class InsertClusterTransaction(
    private val entity: ClusterEntity
) : Function1<Box<ClusterEntity>, Unit> {
    override fun invoke(box: Box<ClusterEntity>) {
        // put inserts when the entity id is 0 and overwrites otherwise.
        ObjectBox.runInTransaction(box) {
            box.put(entity)
        }
    }

}
