/*
 * Run against a UserController, syncs user info for every newly joined member uid in the notice,
 * in one call.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterNewlyMemberNotify

import kotlin.Unit

internal class ClusterNewMemberUserSync(private val event: ClusterNewlyMemberNotify) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(event.members().map { it.memberUid }.toLongArray())
    }
}
