/*
 * Fetches the stored general user record for the member uid in a cluster member snapshot. The
 * snapshot's cluster id and type play no part in the lookup.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

internal class UserGeneralLookup(private val bean: ClusterMemberSnapsEntity) : (UserController) -> UserGeneralEntity?{
    override fun invoke(userController: UserController): UserGeneralEntity? {
        return userController.getUserGeneralInfo(bean.memberUid)
    }
}
