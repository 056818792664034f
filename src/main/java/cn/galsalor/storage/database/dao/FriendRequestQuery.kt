/*
 * Finds one friend request by sender uid and request type, returning null when no such request is
 * stored.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * Find a friend request by sourceUid and request type.
 */
class FriendRequestQuery(
    private val sourceUid: Long,
    private val type: Int
) : (Box<FriendRequestEntity>) -> FriendRequestEntity? {

    override fun invoke(box: Box<FriendRequestEntity>): FriendRequestEntity? {
        return box.query {
            equal(FriendRequestEntity_.sourceUid, sourceUid)
            and()
            // type is widened to Long for the comparison, so type 2 is matched as 2L; if several
            // rows match, findFirst returns one with no sort applied.
            equal(FriendRequestEntity_.type, type.toLong())
        }
            .findFirst()
    }
}
