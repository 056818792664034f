/*
 * Asks the controller for lesson snapshots and passes the count given at construction through as
 * the only argument.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class RecentLessonsQuery(
    private val count: Int,
) : (SnapshotController) -> List<LessonSnapshotEntity> {
    override fun invoke(controller: SnapshotController): List<LessonSnapshotEntity> {
        return controller.getLessonSnapshots(count)
    }
}
