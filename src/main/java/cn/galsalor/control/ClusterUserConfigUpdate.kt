/*
 * Copies six fields of a ClusterUserConfig onto a ClusterUserConfigEntity in place: message
 * settings, flags, time tag, extra info, read cursor and alias. All other entity fields are left
 * as they were.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class ClusterUserConfigUpdate(
    private val config: ClusterUserConfig
) : (ClusterUserConfigEntity) -> Unit {
    override fun invoke(it: ClusterUserConfigEntity) {
        it.msgSetting = config.msgSettings
        it.msgFlags = config.msgFlags
        it.userConfigTimeTag = config.timeTag
        it.extInfo = config.externInfo
        it.readCursorMsgID = config.readCursorMsgId
        it.alias = config.alias
    }
}
