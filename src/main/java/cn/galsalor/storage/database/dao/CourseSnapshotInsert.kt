/*
 * Puts the course snapshot list held since construction into the given box through
 * ObjectBox.runInTransaction on each invocation.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import io.objectbox.Box

internal class CourseSnapshotInsert(private val items: List<CourseSnapshotEntity>) :
    (Box<CourseSnapshotEntity>) -> (Unit) {

    override fun invoke(b: Box<CourseSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            // Entities with id 0 become new rows, and those with an existing id overwrite it.
            b.put(items)
        }
    }
}
