/*
 * Copies message settings, message flags, time tag, extra info, read cursor and alias from a
 * received user config onto the stored config entity. All six fields are overwritten in place.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class UpdateAliasConfigApplier(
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
