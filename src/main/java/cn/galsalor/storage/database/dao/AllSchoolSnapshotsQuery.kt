/*
 * Returns every stored school snapshot by running an unconditioned ObjectBox query on the given
 * box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import io.objectbox.Box

internal object AllSchoolSnapshotsQuery : (Box<SchoolSnapshotEntity>) -> (List<SchoolSnapshotEntity>) {
    override fun invoke(box: Box<SchoolSnapshotEntity>): List<SchoolSnapshotEntity> {
        // No query conditions: return all entries
        val query = box.query().build()
        // An empty box yields an empty list, not null.
        val result = query.find()
        return result
    }
}
