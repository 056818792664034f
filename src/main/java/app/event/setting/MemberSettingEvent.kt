/*
 * Event for a setting that one member applies to a target member, with a flag for whether a
 * message is generated.
 */
package app.event.setting

import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.OperationType

data class MemberSettingEvent(
    val sourceId: Long,
    val targetId: Long,
    val settingsType: MemberSettingsType,
    val operationType: OperationType,
    val isGenerateMessage: Boolean
)
