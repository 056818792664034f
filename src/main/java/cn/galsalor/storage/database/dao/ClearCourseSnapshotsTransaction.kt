package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import io.objectbox.Box

/** Removes every row of the box; run inside a transaction. */
internal class ClearCourseSnapshotsTransaction(private val box: Box<CourseSnapshotEntity>) : () -> Unit {
    override fun invoke() {
        box.removeAll()
    }
}
