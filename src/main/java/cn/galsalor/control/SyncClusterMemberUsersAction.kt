/*
 * Syncs user info for the given uids in one call, keeping their order and any duplicates.
 */
package cn.galsalor.control

internal class SyncClusterMemberUsersAction(private val uids: List<Long>) : (UserController) -> Unit {
    override fun invoke(userController: UserController) {
        userController.syncUserInfo(uids.toLongArray())
    }
}
