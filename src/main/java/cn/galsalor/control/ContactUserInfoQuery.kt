/*
 * Given a user controller, fetches general user info for the memberUid of the wrapped snapshot
 * entity; the nullable result is passed through unchanged.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

/**
 * 尝试查询联系人的用户基本信息
 */
class ContactUserInfoQuery(
        val entity: ClusterMemberSnapsEntity
) : (UserController) -> UserGeneralEntity? {

    override fun invoke(controller: UserController): UserGeneralEntity? {
        return controller.getUserGeneralInfo(entity.memberUid)
    }

}
