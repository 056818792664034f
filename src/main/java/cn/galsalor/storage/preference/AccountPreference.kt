package cn.galsalor.storage.preference

import cn.galsalor.entity.AccountEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The accounts logged in with on this device (JSON, newest first), the last login id, whether to
 * log in automatically and when the self-check was last reported.
 */
object AccountPreference {
    private const val ACCOUNTS = "accounts"
    private const val LAST_LOGIN_ID = "last_login_id"
    private const val AUTO_CHECK_TIME = "auto_check_time"

    val store = PreferenceStore("classin_account")
    private val gson = Gson()

    @JvmStatic
    fun listAccounts(): List<AccountEntity> {
        val json = store.prefs().getString(ACCOUNTS, null) ?: return emptyList()
        return gson.fromJson<List<AccountEntity>>(json, object : TypeToken<List<AccountEntity>>() {}.type) ?: emptyList()
    }

    private fun writeAccounts(accounts: List<AccountEntity>) {
        store.prefs().edit().putString(ACCOUNTS, gson.toJson(accounts)).apply()
    }

    @JvmStatic
    fun findAccount(account: String): AccountEntity? = listAccounts().firstOrNull { it.account == account }

    @JvmStatic
    fun getAccount(uid: Long): AccountEntity? = listAccounts().firstOrNull { it.loginUid == uid && uid > 0 }

    /** Stores the account (replacing the one with its name) as the newest. */
    @JvmStatic
    fun saveAccount(entity: AccountEntity) {
        writeAccounts(listOf(entity) + listAccounts().filter { it.account != entity.account })
    }

    @JvmStatic
    fun removeAccount(account: String) {
        writeAccounts(listAccounts().filter { it.account != account })
    }

    @JvmStatic
    fun saveLastLoginId(loginId: Long) {
        store.prefs().edit().putLong(LAST_LOGIN_ID, loginId).apply()
    }

    @JvmStatic
    fun savedLoginId(): Long = store.prefs().getLong(LAST_LOGIN_ID, 0L)

    /** A login is made at start when the last logged-in account is still stored. */
    @JvmStatic
    fun isAutoLogin(): Boolean = getAccount(savedLoginId()) != null

    @JvmStatic
    fun clearLoginInfo() {
        store.prefs().edit().remove(LAST_LOGIN_ID).apply()
    }

    @JvmStatic
    fun autoCheckTime(): Long = store.prefs().getLong(AUTO_CHECK_TIME, 0L)
}
