/*
 * Resumes the waiting coroutine with the received friend request list; a Continuation may be
 * resumed only once, so invoke this once per instance.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 加载全部好友请求信息后恢复协程
 */
class LoadAllFriendRequestsResumer(
        private val continuation: Continuation<List<FriendRequestEntity>>
) : (List<FriendRequestEntity>) -> Unit {

    override fun invoke(list: List<FriendRequestEntity>) {
        continuation.resume(list)
    }

}
