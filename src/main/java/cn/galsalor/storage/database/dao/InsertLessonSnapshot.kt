/*
 * Writes the held list of lesson snapshots into the box it is invoked with, as one list put passed
 * to ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import io.objectbox.Box

internal class InsertLessonSnapshot(
    private val entities: List<LessonSnapshotEntity>
) : (Box<LessonSnapshotEntity>) -> Unit {
    override fun invoke(b: Box<LessonSnapshotEntity>) {
        ObjectBox.runInTransaction(b) {
            b.put(entities)
        }
    }
}
