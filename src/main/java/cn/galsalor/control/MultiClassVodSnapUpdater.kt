package cn.galsalor.control

import cn.galsalor.protocol.school.ClassVod
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * ClassVod - 批量回播信息 更新数据
 */
class MultiClassVodSnapUpdater(private val vod: ClassVod): (LessonSnapshotEntity) -> Unit {

    /**
     * Takes the time tag from the nested vod; nothing else changes.
     */
    override fun invoke(entity: LessonSnapshotEntity) {
        entity.vodTimeTag = vod.vod.timeTag
    }

}
