/*
 * Overwrites a LessonSnapshotEntity's status, type, prelect status and start time from a
 * ClassInfo.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * 更新课次信息
 */
class ClassInfoSnapUpdater(private val info: ClassInfo) : (LessonSnapshotEntity) -> Unit {
    /**
     * There is no time-tag check, so the entity takes info.timeTag even when it is older than the
     * stored one.
     */
    override fun invoke(entity: LessonSnapshotEntity) {
        entity.status = info.status
        entity.type = info.type
        entity.prelectStatus = info.prelectResult
        entity.startTime = info.startTime
        entity.infoTimeTag = info.timeTag
    }
}
