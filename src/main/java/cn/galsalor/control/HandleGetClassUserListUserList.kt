/*
 * Collects the uid of each item in a class user list response, keeping item order and duplicates,
 * and fetches those users' general info from the user controller as one vararg array.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassUserListResponse
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

internal class HandleGetClassUserListUserList constructor(
    private val response: ClassUserListResponse
) : (UserController) -> List<UserGeneralEntity> {
    override fun invoke(controller: UserController): List<UserGeneralEntity> {
        val iterable = response.getItems()
        val collection = ArrayList<Long>(iterable.size)
        for (item in iterable) {
            collection.add(item.uid)
        }
        return controller.getUserGeneralInfo(*collection.toLongArray())
    }
}
