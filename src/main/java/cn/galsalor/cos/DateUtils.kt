package cn.galsalor.cos

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The dates of the object store's upload headers (CosUtils). */
object DateUtils {

    /** [time] (milliseconds) as an HTTP date, e.g. "Wed, 16 Dec 2026 08:00:00 GMT". */
    fun toString(time: Long): String = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("GMT") }
        .format(Date(time))
}
