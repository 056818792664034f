/*
 * Saves the single held cluster member snapshot into the box it is invoked with, as one put handed
 * to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import io.objectbox.Box

internal class UpdateClusterMemberSnapshot(
    private val entity: ClusterMemberSnapsEntity
) : (Box<ClusterMemberSnapsEntity>) -> Unit {
    override fun invoke(b: Box<ClusterMemberSnapsEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entity)
        }
    }
}
