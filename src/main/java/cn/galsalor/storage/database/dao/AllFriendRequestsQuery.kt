/*
 * Returns every stored friend request as a list, newest first, through a function object over the
 * friend request box; no filter is applied, so the sort is the only shaping.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find all friend requests.
 */
object AllFriendRequestsQuery : (Box<FriendRequestEntity>) -> List<FriendRequestEntity> {

    override fun invoke(box: Box<FriendRequestEntity>): List<FriendRequestEntity> {
        return box.query {
            // Descending order on lastRequestTimestamp puts the row with the largest, latest
            // timestamp at index 0.
            orderDesc(FriendRequestEntity_.lastRequestTimestamp)
        }
            .find()
    }
}
