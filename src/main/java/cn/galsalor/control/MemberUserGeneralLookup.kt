/*
 * Function object that asks a given UserController for the general user record of one cluster
 * member's uid; the result may be null.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberInfo
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

internal class MemberUserGeneralLookup(private val info: ClusterMemberInfo): (UserController)-> UserGeneralEntity? {
    override fun invoke(controller: UserController): UserGeneralEntity? {
        return controller.getUserGeneralInfo(info.memberUid)
    }
}
