/*
 * Sets a LessonSnapshotEntity's vodTimeTag to a given Long value, with no comparison.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class LessonVodTimeUpdater(private val vodTimeTag: Long) : (LessonSnapshotEntity) -> Unit {

    override fun invoke(entity: LessonSnapshotEntity) {
        entity.vodTimeTag = vodTimeTag
    }
}
