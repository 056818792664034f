/*
 * Saves the held cluster snapshot into the given box with one put, run through
 * ObjectBox.runInTransaction when the object is invoked.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import io.objectbox.Box

internal class UpdateClusterSnapshot(
    private val entity: ClusterSnapEntity
) : (Box<ClusterSnapEntity>) -> Unit {
    override fun invoke(b: Box<ClusterSnapEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entity)
        }
    }

}
