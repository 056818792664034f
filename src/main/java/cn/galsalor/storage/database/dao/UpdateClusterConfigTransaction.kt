/*
 * Inserts or updates one ClusterUserConfigEntity by passing box.put to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import io.objectbox.Box

/**
 * 插入或更新集群配置
 */
internal class UpdateClusterConfigTransaction(
    private val entity: ClusterUserConfigEntity
) : Function1<Box<ClusterUserConfigEntity>, Unit> {
    override fun invoke(box: Box<ClusterUserConfigEntity>) {
        // put replaces the stored row when the entity id is nonzero and inserts otherwise.
        ObjectBox.runInTransaction(box) {
            box.put(entity)
        }
    }
}
