package cn.galsalor.utils

/** An avatar as stored in JSON: a path and the large, middle and small picture names. */
data class AvatarData(val path: String, val lpic: String, val mpic: String, val spic: String) {
    val lPicUri: String
        get() = path + lpic
    val mPicUri: String
        get() = path + mpic
    val sPicUri: String
        get() = path + spic
}
