/*
 * Fetches lesson snapshots from the controller, filtered by the fixed status sets {1, 2} and {4},
 * and returns the list unchanged.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class DoubleClassLessonsQuery : (SnapshotController) -> List<LessonSnapshotEntity> {
    override fun invoke(controller: SnapshotController): List<LessonSnapshotEntity> {
        val placeholder = intArrayOf(1, 2)
        return controller.findLessonsByStatus(placeholder, intArrayOf(4))
    }
}
