/*
 * Syncs user info for each distinct sender uid in a friend-request list, in one call, when run
 * against a UserController.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity

import kotlin.Unit

internal class AskFriendListUserSync(private val list: List<FriendRequestEntity>) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(list.map { it.sourceUid }.distinct().toLongArray())
    }
}
