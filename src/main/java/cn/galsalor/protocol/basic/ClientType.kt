package cn.galsalor.protocol.basic

/** The kind of client; the wire carries the ordinal. */
enum class ClientType {
    UNKNOWN, WINDOWS, MAC, IOS_PHONE, IOS_PAD, ANDROID_PHONE, ANDROID_PAD, WEB;

    companion object {
        @JvmStatic
        fun valueOf(type: Int): ClientType = values().getOrElse(type) { UNKNOWN }
    }
}
