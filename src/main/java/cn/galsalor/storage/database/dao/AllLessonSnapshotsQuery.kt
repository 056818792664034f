/*
 * Returns every lesson snapshot in the box, since the query block adds no conditions; the list is
 * empty when the box is.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 读取所有的课节信息
 */
internal object AllLessonSnapshotsQuery : (Box<LessonSnapshotEntity>) -> List<LessonSnapshotEntity> {

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> =
            box.query {}.find()
}
