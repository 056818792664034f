/*
 * Applies a member-settings notification to a stored cluster. One bit of globalMemberSettings is
 * changed as the notification's bit and operation say, and the cluster's time tag is replaced by
 * the notification's.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.GlobalMemberSettingsNotify
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

/** 更新群成员全局设置的标志位 */
internal class GlobalMemberSettingsUpdate(
    private val message: GlobalMemberSettingsNotify) : (ClusterEntity) -> Unit {
    override fun invoke(receiver: ClusterEntity) {
        receiver.globalMemberSettings = ProtocolUtils.setBit(
            receiver.globalMemberSettings, message.bit, message.operation)
        receiver.timeTag = message.timeTag
    }
}
