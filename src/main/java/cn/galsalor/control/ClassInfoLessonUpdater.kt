/*
 * Applies a ClassInfo to a LessonSnapshotEntity, but only when the info is newer than what the
 * entity already holds.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class ClassInfoLessonUpdater(private val classInfo: ClassInfo) : (LessonSnapshotEntity) -> Unit {
    override fun invoke(entity: LessonSnapshotEntity) {
        classInfo.let {
            // Only strictly newer info applies. A stored tag of 5 with an incoming 5 is skipped,
            // unlike ClassEntrySnapUpdater, which accepts equal tags.
            if (entity.infoTimeTag < it.timeTag) {
                entity.infoTimeTag = it.timeTag
                entity.type = it.type
                entity.status = it.status
                entity.startTime = it.startTime
                entity.prelectStatus = it.prelectResult
            }
        }
    }
}
