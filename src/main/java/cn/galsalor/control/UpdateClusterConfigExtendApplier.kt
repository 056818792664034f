/*
 * Overwrites the stored user config entity with the received config's message settings, flags,
 * time tag, extra info, read cursor and alias. Each of the six fields is replaced, not merged.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class UpdateClusterConfigExtendApplier(
    private val config: ClusterUserConfig
) : (ClusterUserConfigEntity) -> Unit {
    override fun invoke(receiver: ClusterUserConfigEntity) {
        receiver.msgSetting = config.msgSettings
        receiver.msgFlags = config.msgFlags
        receiver.userConfigTimeTag = config.timeTag
        receiver.extInfo = config.externInfo
        receiver.readCursorMsgID = config.readCursorMsgId
        receiver.alias = config.alias
    }
}
