/*
 * Wraps a list of lesson snapshots as a task that stores them through the snapshot controller's
 * saveLessons.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class AddMultiClassLoad constructor(
    private val lessons: List<LessonSnapshotEntity>
) : (SnapshotController) -> Unit {
    override fun invoke(controller: SnapshotController) {
        controller.saveLessons(lessons)
    }
}
