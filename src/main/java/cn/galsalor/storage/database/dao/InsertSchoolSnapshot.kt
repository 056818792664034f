/*
 * Writes the held list of school snapshots into the box it is invoked with, as one list put passed
 * to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import io.objectbox.Box

internal class InsertSchoolSnapshot(
    private val entities: List<SchoolSnapshotEntity>
) : (Box<SchoolSnapshotEntity>) -> Unit {
    override fun invoke(b: Box<SchoolSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entities)
        }
    }

}
