package cn.galsalor.protocol.basic

/**
 * Values shared by the auth messages.
 */
object Common {
    object AccountType {
        const val TYPE_MOBILE: Byte = 1
    }

    /** What the server does when the account is already online elsewhere. */
    object RepetitionOption {
        const val GIVE_UP_LOGIN: Byte = 0
        const val KICK_OTHER_OFFLINE: Byte = 1
    }
}
