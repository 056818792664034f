/*
 * Copies the class info carried by a ClassEntry onto a LessonSnapshotEntity when invoked as an
 * update function, but only when the entry's info is not older than what the entity holds.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassEntry
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * ClassEntry-更新课次状态
 */
class ClassEntrySnapUpdater(private val entry: ClassEntry) : (LessonSnapshotEntity) -> Unit {
    override fun invoke(entity: LessonSnapshotEntity) {
        entry.let {
            // The <= lets an entry with the same time tag still overwrite. With a stored tag of 5,
            // an incoming 5 applies and an incoming 4 leaves the entity untouched.
            if (entity.infoTimeTag <= it.classInfo.timeTag) {
                entity.infoTimeTag = it.classInfo.timeTag
                entity.startTime = it.classInfo.startTime
                entity.status = it.classInfo.status
                entity.prelectStatus = it.classInfo.prelectResult
                entity.type = it.classInfo.type
            }
        }
    }
}
