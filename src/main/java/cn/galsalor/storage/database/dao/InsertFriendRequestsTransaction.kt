/*
 * Stores a list of FriendRequestEntity rows with one put call wrapped in
 * ObjectBox.runInTransaction.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import io.objectbox.Box

/**
 * 批量插入或更新好友请求
 */
internal class InsertFriendRequestsTransaction(
    private val requests: List<FriendRequestEntity>
) : Function1<Box<FriendRequestEntity>, Unit> {
    override fun invoke(box: Box<FriendRequestEntity>) {
        // An empty list writes no rows.
        ObjectBox.runInTransaction(box) {
            box.put(requests)
        }
    }

}
