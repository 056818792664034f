/*
 * Turns a remaining duration in milliseconds into text by filling a pattern string resource with
 * two-digit day, hour, minute and second fields. When the pattern lacks the placeholder for a unit
 * (dd, HH, mm or ss), that unit is folded into the next smaller one, so the smallest field present
 * carries the whole remainder.
 */
package cn.galsalor.basic.support

import android.content.Context

class ClassInEnterTimeFormatterImpl(mContext: Context, resId: Int) : ITextFormatter {

    private val pattern = mContext.getString(resId)
    private fun formatNumber(num: Long): String {
        // Pads single digits with a leading zero, so 7 becomes "07" and 12 stays "12".
        return if (num > 9) {
            "$num"
        } else {
            "0$num"
        }
    }

    override fun formatText(remainMillis: Long): CharSequence {
        var text = pattern
        // Integer division truncates, so 1999 ms counts as 1 second.
        var remainSec = remainMillis / 1000
        var seconds = remainSec % 60
        var minute = remainSec / 60
        var hour = minute / 60
        minute %= 60
        val day = hour / 24
        hour %= 24

        if (text.contains("dd")) {
            var dayPlaceholder = "dd"
            var dayText = ""
            if (day == 0L) {
                // no days left: drop the "dd" placeholder together with the character after it
                dayPlaceholder = text.substring(
                    text.indexOf("dd", startIndex = 0, ignoreCase = false),
                    text.indexOf("dd", startIndex = 0, ignoreCase = false) + 3
                )
            } else {
                dayText = formatNumber(day)
            }
            text = text.replace(dayPlaceholder, dayText)
        } else {
            // Without dd, days are added back into the hours: 90000000 ms is 1 day and 1 hour, so
            // HH shows 25 instead of 01.
            hour += day * 24
        }

        if (text.contains("HH")) {
            text = text.replace("HH", formatNumber(hour))
        } else {
            minute += hour * 60
        }

        if (text.contains("mm")) {
            text = text.replace("mm", formatNumber(minute))
        } else {
            seconds += minute * 60
        }

        if (text.contains("ss")) {
            text = text.replace("ss", formatNumber(seconds))
        }

        return text
    }
}
