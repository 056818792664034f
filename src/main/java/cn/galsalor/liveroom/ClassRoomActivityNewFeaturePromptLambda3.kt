package cn.galsalor.liveroom

import cn.galsalor.liveroom.entity.RoomNewFeaturePromptItem
import cn.galsalor.utils.AppUtils

internal class ClassRoomActivityNewFeaturePromptLambda3(val item:RoomNewFeaturePromptItem,val activity: ClassRoomActivity) : () -> String {
    override fun invoke(): String = "newFeaturePrompt->不需要升级 current->${AppUtils.getVersionName(activity)} target->${item.versionNum}"
}
