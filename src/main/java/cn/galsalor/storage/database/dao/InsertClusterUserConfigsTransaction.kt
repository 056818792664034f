/*
 * Stores a list of ClusterUserConfigEntity rows with one put call wrapped in
 * ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import io.objectbox.Box

/**
 * 批量插入或更新集群配置
 */
internal class InsertClusterUserConfigsTransaction(
    private val configs: List<ClusterUserConfigEntity>
) : Function1<Box<ClusterUserConfigEntity>, Unit> {
    override fun invoke(box: Box<ClusterUserConfigEntity>) {
        // A bulk put writes every item in one call rather than looping.
        ObjectBox.runInTransaction(box) {
            box.put(configs)
        }
    }
}
