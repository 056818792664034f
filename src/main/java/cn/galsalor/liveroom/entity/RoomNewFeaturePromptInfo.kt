package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RoomNewFeaturePromptInfo(

    /**
     * 更新提示的数据列表
     */
    @SerializedName("Platform")
    val list: List<RoomNewFeaturePromptItem>?

): Serializable {

    /**
     * 获取 Android 平台的数据
     */
    fun getAndroidNewFeaturePromptItem(): RoomNewFeaturePromptItem? {
        // Returns null when list is null or holds no Android or Android_PAD entry.
        return list?.firstOrNull {
            it.clientType == "Android" || it.clientType == "Android_PAD"
        }
    }

}
