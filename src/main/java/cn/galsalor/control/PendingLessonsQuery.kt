/*
 * Returns the controller's pending lesson snapshots unchanged, as a query run against a
 * SnapshotController.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class PendingLessonsQuery : (SnapshotController) -> List<LessonSnapshotEntity> {
    override fun invoke(controller: SnapshotController): List<LessonSnapshotEntity> {
        return controller.getPending()
    }
}
