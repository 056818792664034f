package cn.galsalor.control

internal class HandleGetClassUserListLambda constructor(
    private val userIds: List<Long>
) : (UserController) -> Unit {
    override fun invoke(controller: UserController) {
        // The spread copies the ids into a vararg array; an empty list passes none.
        controller.syncUserInfo(*userIds.toLongArray())
    }
}
