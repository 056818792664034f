/*
 * Deletes school snapshots by handing a ClearSchoolSnapshotsTransaction built on the given box to
 * ObjectBox.runInTransaction with that same box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import io.objectbox.Box

/**
 * 删除学校快照
 */
object ClearSchoolSnapshots : Function1<Box<SchoolSnapshotEntity>,Unit>{

    override fun invoke(box: Box<SchoolSnapshotEntity>) {

        ObjectBox.runInTransaction(box, ClearSchoolSnapshotsTransaction(box))

    }

}
