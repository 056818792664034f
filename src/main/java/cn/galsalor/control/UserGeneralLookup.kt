package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

/**
 * Looks up general user info by the snapshot's member uid, which may be null.
 */
internal class UserGeneralLookup(private val bean: ClusterMemberSnapsEntity) : (UserController) -> UserGeneralEntity?{
    override fun invoke(p1: UserController): UserGeneralEntity? {
        return p1.getUserGeneralInfo(bean.memberUid)
    }
}
