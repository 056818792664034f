/*
 * Deletes course snapshots by handing a ClearCourseSnapshotsTransaction built on the given box to
 * ObjectBox.runInTransaction with that same box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import io.objectbox.Box

/**
 * 删除课程快照
 */
object ClearCourseSnapshots : Function1<Box<CourseSnapshotEntity>,Unit>{

    override fun invoke(box: Box<CourseSnapshotEntity>) {

        ObjectBox.runInTransaction(box,ClearCourseSnapshotsTransaction(box))

    }
}
