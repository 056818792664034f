package cn.galsalor.protocol.basic

/**
 * The kind of client; the wire carries the ordinal. A Windows or Mac desktop is PC_CLIENT (its OS
 * flag tells them apart).
 */
enum class ClientType {
    UNKNOWN, PC_CLIENT, IOS_MOBILE, IOS_PAD, ANDROID_MOBILE, ANDROID_PAD, ANDROID_TV, WEB_CLIENT, WEB_PAGE;

    companion object {
        @JvmStatic
        fun valueOf(type: Int): ClientType = values().getOrElse(type) { UNKNOWN }
    }
}
