/*
 * Saves the held lesson snapshot into the given box with one put, run through
 * ObjectBox.runInTransaction when the object is invoked.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import io.objectbox.Box

internal class UpdateLessonSnapshot(
    private val entity: LessonSnapshotEntity
) : (Box<LessonSnapshotEntity>) -> Unit {
    override fun invoke(b: Box<LessonSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entity)
        }
    }

}
