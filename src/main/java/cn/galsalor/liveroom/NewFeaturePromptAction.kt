/*
 * Supplies a log message saying an upgrade is needed. It pairs the app's current version name,
 * read from the activity when invoked, with the prompt item's target version number.
 */
package cn.galsalor.liveroom

import cn.galsalor.liveroom.entity.RoomNewFeaturePromptItem
import cn.galsalor.utils.AppUtils

internal class NewFeaturePromptAction constructor(
    private val item: RoomNewFeaturePromptItem,
    private val activity: ClassRoomActivity
) : () -> String {
  override fun invoke(): String {
    return "newFeaturePrompt->需要升级 current->${AppUtils.getVersionName(activity)} target->${item.versionNum}"
  }
}
