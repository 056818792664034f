/*
 * Event for one group-wide setting change: its source, the setting, the operation, the settings
 * value and the group id.
 */
package app.event.setting

import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.OperationType

data class GlobalSettingEvent(
    val sourceId: Long,
    val settingType: MemberSettingsType,
    val operationType: OperationType,
    val globalSettings: Long,
    val groupId: Int
)
