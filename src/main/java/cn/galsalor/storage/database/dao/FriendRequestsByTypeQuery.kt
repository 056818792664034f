/*
 * Lists the friend requests of one type, sorted so that the latest lastRequestTimestamp comes
 * first.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find friend requests by type.
 */
class FriendRequestsByTypeQuery(
    private val type: Int
) : (Box<FriendRequestEntity>) -> List<FriendRequestEntity> {

    override fun invoke(box: Box<FriendRequestEntity>): List<FriendRequestEntity> {
        return box.query {
            // The Int type is widened to Long for the equality check; orderDesc only sets the sort
            // and removes no rows.
            equal(FriendRequestEntity_.type, type.toLong())
            orderDesc(FriendRequestEntity_.lastRequestTimestamp)
        }
            .find()
    }
}
