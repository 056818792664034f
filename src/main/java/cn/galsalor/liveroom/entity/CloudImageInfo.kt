package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 云平台获取图片的返回数据类
 *
 */
class CloudImageInfo(
    /**
     * 图片ID
     */
    @SerializedName("fileId")
    val fileId: String = "",

    /**
     * 图片文件名
     */
    @SerializedName("fileName")
    val fileName: String = "",

    @SerializedName("viewSrc")
    val viewSrc: String = ""

) : Serializable
