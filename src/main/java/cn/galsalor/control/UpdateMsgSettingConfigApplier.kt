/*
 * Replaces the stored config entity's message settings, flags, time tag, extra info, read cursor
 * and alias with the values from a received user config. All six fields are updated in place.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class UpdateMsgSettingConfigApplier(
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
