package cn.galsalor.storage.preference

import android.content.Context
import java.util.UUID

/** App-wide facts of the SDK, such as the last uid that logged in. */
object AppPreference {
    val store = PreferenceStore("classin_app")

    private const val DEVICE_IDENTIFY_CODE = "device_identify_code"

    /** The id of this install that the room's web pages are told, made on first use and kept. */
    @JvmStatic
    fun getDeviceIdentifyCode(context: Context): String {
        val prefs = context.getSharedPreferences("classin_app", Context.MODE_PRIVATE)
        return prefs.getString(DEVICE_IDENTIFY_CODE, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(DEVICE_IDENTIFY_CODE, it).apply() }
    }
}
