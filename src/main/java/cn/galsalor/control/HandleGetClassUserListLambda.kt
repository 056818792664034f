package cn.galsalor.control

internal class HandleGetClassUserListLambda constructor(
    private val userIds: List<Long>
) : (UserController) -> Unit {
    override fun invoke(controller: UserController) {
        // The ids go as one array; an empty list asks for none.
        controller.syncUserInfo(userIds.toLongArray())
    }
}
