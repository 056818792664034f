/*
 * Lists lesson snapshots with status 1 and a prelectStatus of 1 or 2. It can also keep only those
 * starting before the network time plus timeOffset. timeOffset is a mutable field, so it must be
 * set before invoke runs for it to take effect.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.control.ControlFactory
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 查询所有准备阶段的课程
 */
internal class EffectiveLessonsQuery : (Box<LessonSnapshotEntity>) -> List<LessonSnapshotEntity> {
    /**没有就传零，有时间偏移就给网络时间补一点*/
    var timeOffset:Long=0

    override fun invoke(box: Box<LessonSnapshotEntity>): List<LessonSnapshotEntity> {
        return box.query {
            equal(LessonSnapshotEntity_.status, 1)
                .and()
                .`in`(LessonSnapshotEntity_.prelectStatus, listOf(1, 2).toIntArray())
                .run {
                    // Only a positive offset adds the start-time bound; zero or a negative value
                    // leaves the builder as is. The sum is divided by 1000, so a network time of
                    // 1,700,000,000,000 plus an offset of 60,000 compares startTime with
                    // 1,700,000,060.
                    if (timeOffset > 0) {
                        and()
                        .less(LessonSnapshotEntity_.startTime,
                                (ControlFactory.mBasicController.currentNetworkTime + timeOffset) / 1000)
                    } else this
                }
        }.find()
    }
}
