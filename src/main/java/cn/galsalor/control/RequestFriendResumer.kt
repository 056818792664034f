/*
 * Hands the received friend request list to a suspended coroutine by resuming it; unlike the count
 * resumer, no active check guards the resume.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 获取好友请求后恢复协程
 */
class RequestFriendResumer(
        private val continuation: Continuation<List<FriendRequestEntity>>
) : (List<FriendRequestEntity>) -> Unit {

    override fun invoke(list: List<FriendRequestEntity>) {
        continuation.resume(list)
    }

}
