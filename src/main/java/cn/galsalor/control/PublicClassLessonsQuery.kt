/*
 * Fetches lesson snapshots from the controller, using the fixed status sets {1, 2} and {3, 6}, and
 * returns its list as is.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class PublicClassLessonsQuery : (SnapshotController) -> List<LessonSnapshotEntity> {
    override fun invoke(controller: SnapshotController): List<LessonSnapshotEntity> {
        return controller.findLessonsByStatus(intArrayOf(1, 2), intArrayOf(3, 6))
    }
}
