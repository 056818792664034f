/*
 * Asks the snapshot controller for lessons whose status is 1 or 2, returned as one list.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal object GetTransferCoursesLessons : (SnapshotController) -> List<LessonSnapshotEntity> {
    override fun invoke(controller: SnapshotController): List<LessonSnapshotEntity> {
        return controller.findLessonsByStatus(intArrayOf(1, 2))
    }
}
