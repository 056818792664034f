/*
 * Removes every lesson snapshot from the given box, running removeAll inside
 * ObjectBox.runInTransaction over that box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import io.objectbox.Box

/**
 * 删除所有班级快照
 */
object ClearLessonSnapshots : Function1<Box<LessonSnapshotEntity>,Unit>{

    override fun invoke(box: Box<LessonSnapshotEntity>) {

        ObjectBox.runInTransaction(box){
            box.removeAll()
        }

    }

}
