package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One platform's entry of the new-feature prompt (RoomNewFeaturePromptInfo): the version that
 * brings the feature, whether the upgrade is mandatory, and its description in Chinese and
 * English.
 */
data class RoomNewFeaturePromptItem(
    @SerializedName("ClientType")
    val clientType: String?,
    @SerializedName("VersionNum")
    val versionNum: String,
    @SerializedName("IsMandatory")
    val isMandatory: Boolean,
    @SerializedName("Description_zh")
    val description_zh: String?,
    @SerializedName("Description_en")
    val description_en: String?
) : Serializable
