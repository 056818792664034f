package cn.galsalor.storage.preference

import android.content.Context
import android.content.SharedPreferences
import cn.galsalor.utils.AppUtils

/** One shared-preferences file of the SDK. */
class PreferenceStore(private val name: String) {
    private var preferences: SharedPreferences? = null

    /** Opens the file; the other calls open it on first use too. */
    fun init() {
        prefs()
    }

    internal fun prefs(): SharedPreferences =
            preferences ?: AppUtils.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE).also { preferences = it }

    fun saveLoginId(context: Context, loginId: Long) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putLong(LOGIN_ID, loginId).apply()
    }

    fun loginId(): Long = prefs().getLong(LOGIN_ID, 0L)

    companion object {
        const val LOGIN_ID = "login_id"
    }
}
