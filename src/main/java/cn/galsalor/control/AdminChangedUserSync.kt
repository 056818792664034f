/*
 * Applied to a UserController, triggers one user-info sync for all member uids in an admin-changed
 * notice.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterAdminChangedNotify

import kotlin.Unit

internal class AdminChangedUserSync(private val event: ClusterAdminChangedNotify) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(event.members().map { it.memberUid }.toLongArray())
    }
}
