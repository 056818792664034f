/*
 * Puts friendRequest into the given box within ObjectBox.runInTransaction; assign friendRequest
 * before invoking, since an unset lateinit property throws on access.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity

import io.objectbox.Box

private class ClusterFriendRequestUpdater: (Box<FriendRequestEntity>) -> Unit {
    lateinit var friendRequest: FriendRequestEntity
    override fun invoke(box: Box<FriendRequestEntity>) {
        ObjectBox.runInTransaction(box) {
            box.put(friendRequest)
        }
    }
}
