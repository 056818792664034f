/*
 * Writes a fixed list of cluster config snapshots, captured at construction, into the given box
 * inside ObjectBox.runInTransaction each time it is invoked.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import io.objectbox.Box

internal class ClusterConfigSnapshotInsert(private val items: List<ClusterConfigSnapshotEntity>) :
    (Box<ClusterConfigSnapshotEntity>) -> (Unit) {

    override fun invoke(b: Box<ClusterConfigSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            // ObjectBox put inserts entities whose id is 0 and assigns them ids, and overwrites
            // entities that already carry an id.
            b.put(items)
        }
    }
}
