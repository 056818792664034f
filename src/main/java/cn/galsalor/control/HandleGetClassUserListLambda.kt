package cn.galsalor.control

internal class HandleGetClassUserListLambda constructor(
    private val userIds: List<Long>
) : (UserController) -> Unit {
    override fun invoke(controller: UserController) {
        // An empty list sends nothing.
        controller.syncUserInfo(userIds.toLongArray())
    }
}
