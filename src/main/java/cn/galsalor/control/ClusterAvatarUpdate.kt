/*
 * Writes an avatar into a ClusterEntity in place. Each size field gets avatar.path joined directly
 * to the matching file name, for example "a/" plus "s.png" gives "a/s.png".
 */
package cn.galsalor.control

import cn.galsalor.entity.UserAvatar
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

internal class ClusterAvatarUpdate(
    private val avatar: UserAvatar
) : (ClusterEntity) -> Unit {
    override fun invoke(it: ClusterEntity) {
        it.small = avatar.path + avatar.smallPic
        it.middle = avatar.path + avatar.middlePic
        it.large = avatar.path + avatar.largePic
    }
}
