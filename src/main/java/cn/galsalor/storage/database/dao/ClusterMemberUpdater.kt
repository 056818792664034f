/*
 * Puts member into the given box inside ObjectBox.runInTransaction; member must be assigned first,
 * because reading an unset lateinit property throws.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

import io.objectbox.Box

private class ClusterMemberUpdater: (Box<ClusterMemberEntity>) -> Unit {

    lateinit var member: ClusterMemberEntity

    override fun invoke(box: Box<ClusterMemberEntity>) {
        ObjectBox.runInTransaction(box) {
            box.put(member)
        }
    }
}
