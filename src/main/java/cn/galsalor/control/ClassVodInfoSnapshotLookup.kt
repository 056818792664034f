/*
 * Captures the three ids. When invoked with a SnapshotController, it returns that controller's
 * findLesson result for them, which may be null.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

internal class ClassVodInfoSnapshotLookup internal constructor(
    private val sid: Long, private val scid: Long, private val cid: Long )
    : (SnapshotController) -> LessonSnapshotEntity? {

    override fun invoke(controller: SnapshotController): LessonSnapshotEntity? {
        return controller.findLesson(sid, scid, cid)
    }
}
