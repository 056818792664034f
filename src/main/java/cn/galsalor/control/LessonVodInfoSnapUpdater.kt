package cn.galsalor.control

import cn.galsalor.protocol.school.LessonVodInfo
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * LessonVodInfo
 * 更新回播时间
 */
class LessonVodInfoSnapUpdater(private val vod: LessonVodInfo) : (LessonSnapshotEntity) -> Unit {
    /**
     * Only the replay time tag changes; lesson info fields stay as stored.
     */
    override fun invoke(entity: LessonSnapshotEntity) {
        entity.vodTimeTag = vod.timeTag
    }
}
