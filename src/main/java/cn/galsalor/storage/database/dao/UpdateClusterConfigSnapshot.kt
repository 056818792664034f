/*
 * Saves the one held cluster config snapshot into the box it is invoked with, through a put passed
 * to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import io.objectbox.Box

internal class UpdateClusterConfigSnapshot(
    private val entity: ClusterConfigSnapshotEntity
) : (Box<ClusterConfigSnapshotEntity>) -> Unit {
    override fun invoke(b: Box<ClusterConfigSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entity)
        }
    }

}
