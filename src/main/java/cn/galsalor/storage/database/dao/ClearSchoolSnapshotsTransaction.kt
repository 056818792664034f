package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import io.objectbox.Box

/** Removes every row of the box; run inside a transaction. */
internal class ClearSchoolSnapshotsTransaction(private val box: Box<SchoolSnapshotEntity>) : () -> Unit {
    override fun invoke() {
        box.removeAll()
    }
}
