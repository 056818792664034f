package cn.galsalor.control

import cn.galsalor.protocol.school.MultiClassVod
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/**
 * MultiClassVod - 批量回播信息 更新数据
 */
class MultiClassVodSnapUpdater(private val vod: MultiClassVod): (LessonSnapshotEntity) -> Unit {

    /**
     * Takes the time tag from the nested vodInfo; nothing else changes.
     */
    override fun invoke(entity: LessonSnapshotEntity) {
        entity.vodTimeTag = vod.vodInfo.timeTag
    }

}
