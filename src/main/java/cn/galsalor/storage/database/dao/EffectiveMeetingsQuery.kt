/*
 * Returns lesson snapshots of type 3 that have status 1 and a prelectStatus of 1 or 2. It is a
 * stateless object, so one instance serves every call.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 查询所有准备阶段的会议
 */
internal object EffectiveMeetingsQuery : (Box<LessonSnapshotEntity>) -> List<LessonSnapshotEntity> {

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        return box.query {
            // The three conditions are joined by AND, so a row must satisfy all of them.
            equal(LessonSnapshotEntity_.status, 1)
                .and()
                .equal(LessonSnapshotEntity_.type, 3)
                .and()
                .`in`(LessonSnapshotEntity_.prelectStatus, listOf(1, 2).toIntArray())
        }.find()
    }
}
