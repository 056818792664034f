/*
 * Stores a single ClusterMemberEntity through ObjectBox.runInTransaction once the member property
 * has been set.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import io.objectbox.Box

/**
 * 插入或更新成员
 */
private class InsertMemberTransaction : Function1<Box<ClusterMemberEntity>, Unit> {
    /**
     * Must be assigned before invoke, or the lateinit access throws.
     */
    lateinit var member: ClusterMemberEntity
    override fun invoke(box: Box<ClusterMemberEntity>) {
        ObjectBox.runInTransaction(box) {
            box.put(member)
        }
    }

}
