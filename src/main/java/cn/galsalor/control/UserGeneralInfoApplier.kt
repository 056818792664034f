/*
 * Overwrites a stored cluster's owner uid, name and three image strings (large, middle, small)
 * with the values given at construction. It also recomputes the pinyin field from the new name.
 */
package cn.galsalor.control

import cn.galsalor.protocol.user.MemberProfileNotify
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.utils.AppUtils

internal class UserGeneralInfoApplier(private val ownerUid: Long,
                                      private val name: String,
                                      private val large: String,
                                      private val middle: String,
                                      private val small: String,
                                      controller: ClusterController,
                                      notify: MemberProfileNotify
): (ClusterEntity) -> Unit {
    override fun invoke(receiver: ClusterEntity) {
        receiver.ownerUid = ownerUid
        receiver.name = name
        // Pinyin is derived from name on every apply, so it always matches the name written on the
        // line above.
        receiver.pinyin = AppUtils.toPinyin(name)
        receiver.large = large
        receiver.middle = middle
        receiver.small = small
    }
}
