/*
 * Returns the lesson snapshots that the snapshot controller finds for a school id and user id,
 * through findLessonsBySchool.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class SnapMeetingsLookup constructor(
    private val schoolId: Long,
    private val uid: Long
) : (SnapshotController) -> List<LessonSnapshotEntity> {
    override fun invoke(controller: SnapshotController): List<LessonSnapshotEntity> {
        return controller.findLessonsBySchool(schoolId, uid)
    }
}
