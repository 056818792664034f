/*
 * Stores the cluster member snapshot list given at construction into the box passed in, running
 * the put inside ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import io.objectbox.Box

internal class ClusterMemberSnapshotInsert(private val items: List<ClusterMemberSnapsEntity>) :
    (Box<ClusterMemberSnapsEntity>) -> (Unit) {

    override fun invoke(b: Box<ClusterMemberSnapsEntity>) {
        ObjectBox.runInTransaction(b) {
            // Members with id 0 are inserted as new rows, and those with a set id replace the
            // stored row.
            b.put(items)
        }
    }
}
