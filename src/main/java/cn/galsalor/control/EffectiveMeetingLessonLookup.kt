/*
 * Looks up a lesson snapshot for one ClassEntity. It passes the entity's sid, courseId and cid to
 * findLessonSnap on the given SnapshotController, and the result may be null.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class EffectiveMeetingLessonLookup internal constructor(private val entity: ClassEntity) : (SnapshotController) -> LessonSnapshotEntity? {

    override fun invoke(controller: SnapshotController): LessonSnapshotEntity? {
        return controller.findLessonSnap(entity.sid, entity.courseId, entity.cid)
    }
}
