/*
 * Applies the same six-field mapping as ClusterUserConfigUpdate. It overwrites the
 * entity's message settings, flags, time tag, extra info, read cursor and alias from the given
 * ClusterUserConfig.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterUserConfig
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity

internal class ClusterControllerUpdateClusterInfoToBox111(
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
