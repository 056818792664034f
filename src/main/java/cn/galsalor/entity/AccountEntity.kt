package cn.galsalor.entity

/**
 * An account the SDK has logged in with: the account name, its type, the ticket and auth type it
 * logs in by, the uid it got and the last login time (seconds).
 */
open class AccountEntity(
        var account: String,
        var accountType: Byte,
        var authTicket: String,
        var authType: Byte,
        var loginUid: Long,
        var lastLoginTime: Int
) {
    val isGuest: Boolean
        get() = this is Guest

    /** The account of a guest login: no name and no ticket. */
    class Guest : AccountEntity("", 0, "", 0, 0L, 0)
}
