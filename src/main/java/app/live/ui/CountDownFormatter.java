/*
 * Turns a remaining time in milliseconds into display text for a countdown. Four fixed patterns
 * are filled field by field. When a leading field is absent from the pattern, its value is folded
 * into the next smaller field that is present. Any other pattern is treated as a String.format
 * template and receives the whole number of seconds.
 */
package app.live.ui;

import cn.galsalor.basic.support.ITextFormatter;

public class CountDownFormatter implements ITextFormatter {
    public String pattern;

    public CountDownFormatter(String pattern) {
        this.pattern = pattern;
    }

    @Override public CharSequence formatText(long millis) {
        String result = null;
        if (pattern.equals("dd:HH:mm:ss") || pattern.equals("HH:mm:ss")
                || pattern.equals("HH:mm") || pattern.equals("mm:ss")) {
            result = pattern;
            // The milliseconds are split into day, hour, minute and second. For example, 90061000
            // ms is 90061 s, which gives 1 s, 1 min, 1 h and 1 day, so "dd:HH:mm:ss" yields
            // "01:01:01:01".
            long sec = (long) millis / 1000;
            long second = sec % 60;
            sec = sec / 60;
            long min = sec % 60;
            sec = sec / 60;
            long hour = sec % 24;
            long day = sec / 24;
            if (result.contains("dd")) {
                if (day == 0) {
                    int index = result.indexOf("dd");
                    // When the day count is zero, the "dd:" text is cut out, so "dd:HH:mm:ss" is
                    // shown as "HH:mm:ss".
                    result = result.replace(result.substring(index, index + "dd:".length()), "");
                } else {
                    result = result.replace("dd", formatTwoDigits(day));
                }
            } else {
                // Patterns without days add the days into the hours, so 1 day and 1 h under
                // "HH:mm:ss" gives "25:01:01".
                hour = hour + 24 * day;
            }

            if (result.contains("HH")) {
                result = result.replace("HH", formatTwoDigits(hour));
            } else {
                min = min + 60 * hour;
            }
            if (result.contains("mm")) {
                result = result.replace("mm", formatTwoDigits(min));
            } else {
                second = second + 60 * min;
            }

            if (result.contains("ss")) {
                result = result.replace("ss", formatTwoDigits(second));
            }
        } else {
            // For example, a pattern of "%ds" with 90061000 ms yields "90061s".
            result = String.format(pattern, (long) millis / 1000);
        }
        return result;
    }

    /**
     * Single digits get a leading zero, as in 7 becoming "07". Larger values are printed whole, so
     * 125 stays "125".
     */
    public final String formatTwoDigits(long digit) {
        return digit > 9 ? digit + "" : "0" + digit;
    }
}
