/*
 * Reads and writes single keys in one private preferences file named eo_pref. The two object
 * settings are stored as Gson JSON and read back into whatever class the caller passes. Writes use
 * apply, so the file is saved in the background while a read right after already sees the new
 * value.
 */
package cn.galsalor.common.wrapper

import android.content.Context
import android.content.SharedPreferences
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.utils.AppUtils

/** The room's own settings, kept in the SDK's shared preferences (objects as JSON). */
object EOPref {
    /**
     * These strings are the stored key names, and renaming one leaves values already saved under
     * the old name unread.
     */
    private const val CLASS_ROOM_SETTINGS = "class_room_settings"
    private const val DRAW_PEN_SIZE_COLOR = "draw_pen_size_color"
    private const val SOFT_ENCODE = "soft_encode"
    private const val UDP_PROTOCOL = "udp_protocol"
    private const val EYE_CARE_MODE = "eye_care_mode"
    private const val AGC = "agc"
    private const val KEY_SET_LANGUAGE = "key_set_language"

    /**
     * Looked up through the application context on each access, so it works from any caller
     * without a context of its own.
     */
    private val preferences: SharedPreferences
        get() = AppUtils.getAppContext().getSharedPreferences("eo_pref", Context.MODE_PRIVATE)

    /**
     * A missing key hands null JSON to Gson, which gives null. Unreadable JSON also gives null, so
     * callers see null, not an exception.
     */
    @JvmStatic
    fun <T> getClassRoomSettings(type: Class<T>): T? = JsonHelper.jsonToObject(preferences.getString(CLASS_ROOM_SETTINGS, null), type)

    @JvmStatic
    fun setClassRoomSettings(settings: Any) {
        preferences.edit().putString(CLASS_ROOM_SETTINGS, JsonHelper.objectToJson(settings)).apply()
    }

    @JvmStatic
    fun <T> getDrawPenSizeColor(type: Class<T>): T? = JsonHelper.jsonToObject(preferences.getString(DRAW_PEN_SIZE_COLOR, null), type)

    @JvmStatic
    fun setDrawPenSizeColor(config: Any) {
        preferences.edit().putString(DRAW_PEN_SIZE_COLOR, JsonHelper.objectToJson(config)).apply()
    }

    /**
     * Defaults when never set: soft encoding, UDP and eye care mode are off, and AGC is on.
     */
    @JvmStatic
    fun getSoftEncode() = preferences.getBoolean(SOFT_ENCODE, false)

    @JvmStatic
    fun setSoftEncode(enable: Boolean) {
        preferences.edit().putBoolean(SOFT_ENCODE, enable).apply()
    }

    @JvmStatic
    fun useUdpProtocol() = preferences.getBoolean(UDP_PROTOCOL, false)

    @JvmStatic
    fun setUdpProtocol(enable: Boolean) {
        preferences.edit().putBoolean(UDP_PROTOCOL, enable).apply()
    }

    @JvmStatic
    fun getEyeCareMode() = preferences.getBoolean(EYE_CARE_MODE, false)

    @JvmStatic
    fun getAgc() = preferences.getBoolean(AGC, true)

    /** The language chosen in the SDK ("zh", "zh-hant", "en" ...), empty for the system's. */
    @JvmStatic
    fun getKeySetLanguage(): String = preferences.getString(KEY_SET_LANGUAGE, "") ?: ""
}
