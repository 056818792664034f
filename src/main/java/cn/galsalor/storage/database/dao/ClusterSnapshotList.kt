/*
 * Returns every cluster snapshot in the box through an unfiltered query; an empty box yields an
 * empty list.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import io.objectbox.Box

/**
 * 查找群信息
 */
object ClusterSnapshotList : Function1<Box<ClusterSnapEntity>,List<ClusterSnapEntity>>{

    override fun invoke(box: Box<ClusterSnapEntity>): MutableList<ClusterSnapEntity> {
        return box.query().build().find()
    }


}
