/*
 * Deferred log message text showing the room's global user settings and flags from a
 * default-settings notify.
 */
package cn.galsalor.liveroom

import cn.galsalor.protocol.liveroom.UpdateRoomDefaultSettingsNotify

internal class OnDefaultMemberSettingsNotifyLambda(val notify:UpdateRoomDefaultSettingsNotify) : () -> String {
    override fun invoke(): String = "onDefaultMemberSettingsNotify->${notify.globalUserSettings} -> ${notify.flags}"
}
