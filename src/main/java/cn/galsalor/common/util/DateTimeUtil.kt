package cn.galsalor.common.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Times for chat sessions and remaining lesson time. */
object DateTimeUtil {
    /** "HH:mm" for today, else the date, with the time when [withTime]. */
    @JvmStatic
    fun formatSession(context: Context, date: Date, withTime: Boolean): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        val sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
        val pattern = when {
            sameDay -> "HH:mm"
            withTime -> "yyyy-MM-dd HH:mm"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, LanguageUtils.getCurrentLanguage(context)).format(date)
    }

    /**
     * A time length of [seconds] in whole minutes ([style] 1) or whole hours (any other style), as
     * the roster's removal time slider counts it; negative counts as 0.
     */
    @JvmStatic
    fun timeLengthChange(seconds: Int, style: Int): Int {
        val total = maxOf(seconds, 0)
        return if (style == 1) total / 60 else total / 3600
    }

    /** [seconds] as "HH:mm:ss" (negative counts as 0), as the room's timers log it. */
    @JvmStatic
    fun second2time(seconds: Int): String {
        val total = maxOf(seconds, 0)
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total / 60 % 60, total % 60)
    }

    /** A time stamp in seconds, given as text, formatted with [pattern]. */
    @JvmStatic
    fun timeStamp2Data(timeStamp: String, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeStamp.toLong() * 1000L))
}
