/*
 * Formats the current local time as text; each call builds its own SimpleDateFormat, so calls
 * share no formatter.
 */
package com.syvotix.aiyueke.libary.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** Now as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
