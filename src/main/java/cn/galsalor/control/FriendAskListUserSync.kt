/*
 * Run against a UserController, syncs each sender uid of a friend-request list once, even when a
 * sender appears repeatedly.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity

import kotlin.Unit

internal class FriendAskListUserSync(private val list: List<FriendRequestEntity>) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(list.map { it.sourceUid }.distinct().toLongArray())
    }
}
