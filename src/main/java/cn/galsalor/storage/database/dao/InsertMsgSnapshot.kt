/*
 * Writes the held list of last-message snapshots into the box it is invoked with, as a single list
 * put run through ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import io.objectbox.Box

internal class InsertMsgSnapshot(
    private val entities: List<ClusterLastMsgSnapshotEntity>
) : (Box<ClusterLastMsgSnapshotEntity>) -> Unit {
    override fun invoke(b: Box<ClusterLastMsgSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entities)
        }
    }
}
