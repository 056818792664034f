/*
 * Stores a list of ClusterMemberEntity rows with one bulk put passed to
 * ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import io.objectbox.Box

/**
 * 批量插入或更新成员
 */
internal class InsertMembersTransaction(
    private val members: List<ClusterMemberEntity>
) : Function1<Box<ClusterMemberEntity>, Unit> {
    override fun invoke(box: Box<ClusterMemberEntity>) {
        ObjectBox.runInTransaction(box) {
            // Ids of 0 receive new ids; other ids replace stored rows.
            box.put(members)
        }
    }

}
