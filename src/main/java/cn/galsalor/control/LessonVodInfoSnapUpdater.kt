/*
 * Sets a LessonSnapshotEntity's replay time tag from a ClassVod.Vod and leaves every other field
 * untouched.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassVod
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * ClassVod.Vod
 * 更新回播时间
 */
class LessonVodInfoSnapUpdater(private val vod: ClassVod.Vod) : (LessonSnapshotEntity) -> Unit {
    override fun invoke(entity: LessonSnapshotEntity) {
        entity.vodTimeTag = vod.timeTag
    }
}
