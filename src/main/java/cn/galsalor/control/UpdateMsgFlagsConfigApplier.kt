/*
 * Writes every field of a received user config onto the stored entity: message settings, flags,
 * time tag, extra info, read cursor id and alias. The assignments match the other config appliers.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class UpdateMsgFlagsConfigApplier(
    private val config: ClusterUserConfig) : (ClusterUserConfigEntity) -> Unit {
    override fun invoke(receiver: ClusterUserConfigEntity) {
        receiver.msgSetting = config.msgSettings
        receiver.msgFlags = config.msgFlags
        receiver.userConfigTimeTag = config.timeTag
        receiver.extInfo = config.externInfo
        receiver.readCursorMsgID = config.readCursorMsgId
        receiver.alias = config.alias
    }
}
