/*
 * Small helpers with no state: they map the stored language setting to a two-letter code, format a
 * millisecond count as hours and minutes, turn OS and client type numbers into a device label, and
 * render a packed int as a dotted IPv4 string.
 */
package cn.galsalor.basic.utils

import android.content.Context
import cn.galsalor.basic.R
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.protocol.basic.ClientType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object Utils {
    //当前语言先通过配置拿出来，英文返回en，其余返回zh
    @JvmStatic
    fun getCurrentLanguage(): String {
        val lang = EOPref.getKeySetLanguage()
        // Any stored value other than English, including none, yields zh.
        return if (lang == Locale.ENGLISH.language) "en" else "zh"
    }

    /**
     * 格式化时分
     * */
    fun formatText4HM(remainMillis: Long, mContext: Context): CharSequence {
        // The pattern comes from a string resource and the locale from LanguageUtils. The value is
        // formatted as a clock time in UTC.
        val original = mContext.getString(R.string.formate_only_hhmm)
        val cal: Calendar = Calendar.getInstance()
        cal.setTimeInMillis(remainMillis)
        val simpleFormat = SimpleDateFormat(
            original,
            LanguageUtils.getCurrentLanguage(mContext)
        )
        // UTC stops the device's offset from shifting a duration, so 5,400,000 ms prints as 01:30
        // with an HH:mm pattern.
        simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleFormat.format(cal.time)
    }

    fun getDeviceName(type: Int, osType: Int): String {
        return when (osType) {
            1, 3 -> "Windows"
            4 -> {
                // The client type is looked at only when osType is 4.
                when (ClientType.valueOf(type)) {
                    ClientType.IOS_PAD -> "iPad"
                    else -> "iPhone"
                }
            }
            6 -> "Mac"
            7 -> "Android"
            else -> "PC"
        }
    }

    // 将int值转为Ip地址
    fun longToIp(ip: Int): String {
        // Bytes are taken from most to least significant; shr keeps the sign but the mask removes
        // it, so -1 gives 255.255.255.255.
        return "${(ip shr 24) and 255}.${(ip shr 16) and 255}.${(ip shr 8) and 255}.${ip and 255}"
    }
}
