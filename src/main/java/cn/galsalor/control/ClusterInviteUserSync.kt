/*
 * When applied to a UserController, syncs user info for all members named in a cluster invite
 * notice.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterInviteNotify

import kotlin.Unit

internal class ClusterInviteUserSync(private val event: ClusterInviteNotify) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(event.members().map { it.memberUid }.toLongArray())
    }
}
