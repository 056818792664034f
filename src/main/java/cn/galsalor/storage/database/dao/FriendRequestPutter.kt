/*
 * Puts the friend request given at construction into the box passed to invoke, wrapped in
 * ObjectBox.runInTransaction, so one instance can serve any such box.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity

import io.objectbox.Box

internal class FriendRequestPutter(private val friendRequest: FriendRequestEntity): (Box<FriendRequestEntity>) -> Unit {

    override fun invoke(box: Box<FriendRequestEntity>) {
        ObjectBox.runInTransaction(box) {
            box.put(friendRequest)
        }
    }

}
