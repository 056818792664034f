package cn.galsalor.liveroom

import cn.galsalor.basic.utils.UpdateAppHttpUtil
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.control.BasicController
import cn.galsalor.liveroom.entity.RoomNewFeaturePromptItem
import cn.galsalor.protocol.basic.AppUpgradeReceived
import cn.galsalor.protocol.basic.UpgradeDownloadInfo
import com.google.gson.JsonObject
import com.vector.update_app.UpdateAppManager

internal class ClassRoomActivityNewFeaturePromptLambda2(val item:RoomNewFeaturePromptItem,val activity: ClassRoomActivity) : (BasicController) -> Unit {
    override fun invoke(it: BasicController) {  //升级新功能提示
        val callback: (AppUpgradeReceived?) -> Unit = { value ->
            if (value != null) {
                value.upgradeInfo?.let { info ->
                    activity.logger.info { "newFeaturePrompt->$value" }
                    val mandatory = item.isMandatory
                    val description = if (LanguageUtils.getCurrentLanguage(activity).toLanguageTag().contains("zh")) {
                        item.description_zh
                    } else {
                        item.description_en
                    }

                    // No distribution channel is passed here
                    val channel = ""
                    var jsonString = ""
                    val upgradeDownloadInfo = JsonHelper.jsonToObject(info.upgradeAddress, UpgradeDownloadInfo::class.java)
                    if (upgradeDownloadInfo != null) {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("update", "Yes")
                        jsonObject.addProperty("new_version", info.currentVersion)
                        val _downloadUrl = if ("google" == channel) {
                            "google_${upgradeDownloadInfo.fileName}"
                        } else {
                            upgradeDownloadInfo.fileName
                        }
                        jsonObject.addProperty("apk_file_url", _downloadUrl)
                        jsonObject.addProperty("channel", "")
                        jsonObject.addProperty("target_size", "")
                        jsonObject.addProperty("new_md5", "b97bea014531123f94c3ba7b7afbaad2")
                        jsonObject.addProperty("constraint", mandatory)
                        jsonObject.addProperty("update_log", description)
                        jsonString = jsonObject.toString()
                    }

                    if (jsonString.length > 0) {
                        UpdateAppManager.Builder()
                                .setActivity(activity)
                                .setUpdateJson(jsonString)
                                .setHttpManager(UpdateAppHttpUtil())
                                .build()
                                .update()
                    }
                }
            }
        }
        it.reqeustUpgrade(callback)
    }
}
