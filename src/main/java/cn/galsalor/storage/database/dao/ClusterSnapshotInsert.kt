/*
 * Saves the cluster snapshots captured at construction into the supplied box, with the batch put
 * wrapped in ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import io.objectbox.Box

internal class ClusterSnapshotInsert(private val items: List<ClusterSnapEntity>) :
    (Box<ClusterSnapEntity>) -> (Unit) {

    override fun invoke(b: Box<ClusterSnapEntity>) {
        ObjectBox.runInTransaction(b) {
            // A zero id makes ObjectBox insert and assign an id, and a non-zero id updates that
            // row.
            b.put(items)
        }
    }
}
