/*
 * Writes an avatar into a ClusterEntity by joining avatar.path with each of the small, middle and
 * large file names. No separator is added between them.
 */
package cn.galsalor.control

import cn.galsalor.entity.UserAvatar
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

internal class ClusterControllerUpdateClusterAvatar511(
    private val avatar: UserAvatar
) : (ClusterEntity) -> Unit {
    override fun invoke(it: ClusterEntity) {
        it.small = avatar.path + avatar.smallPic
        it.middle = avatar.path + avatar.middlePic
        it.large = avatar.path + avatar.largePic
    }
}
