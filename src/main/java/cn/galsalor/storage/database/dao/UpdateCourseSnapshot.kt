/*
 * Saves the held course snapshot into the given box with one put, run through
 * ObjectBox.runInTransaction when the object is invoked.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import io.objectbox.Box

internal class UpdateCourseSnapshot(
    private val entity: CourseSnapshotEntity
) : (Box<CourseSnapshotEntity>) -> Unit {
    override fun invoke(b: Box<CourseSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entity)
        }
    }

}
