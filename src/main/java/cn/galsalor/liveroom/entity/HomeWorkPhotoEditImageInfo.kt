package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 云平台获取上传的实时编辑图片的返回数据类
 *
 */
class HomeWorkPhotoEditImageInfo(
    /**
     * 图片ID
     */
    @SerializedName("fileId")
    val fileId: String = "",

    /**
     * 图片url
     */
    @SerializedName("src")
    val src: String = "",

    @SerializedName("whiteBoardMole")
    val whiteBoardMole: String = ""

) : Serializable
