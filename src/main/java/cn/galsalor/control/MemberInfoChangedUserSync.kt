/*
 * Refreshes user info for every member in a member-info-changed notice, passing all uids to a
 * single syncUserInfo call.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify

import kotlin.Unit

internal class MemberInfoChangedUserSync(private val event: ClusterMemberInfoChangedNotify) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(event.members().map { it.memberUid }.toLongArray())
    }
}
