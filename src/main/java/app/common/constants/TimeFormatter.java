/*
 * Turns a millisecond time into mm:ss, or h:mm:ss from one hour up, rounded to the nearest second.
 * Every call reuses one StringBuilder and Formatter, so calls on one instance share that buffer.
 */
package app.common.constants;

import java.util.Formatter;
import java.util.Locale;

/**
 * Formats a time in milliseconds into a value appropriate for display
 *
 */
public class TimeFormatter {
    public StringBuilder builder = new StringBuilder();
    public Formatter formatter = new Formatter(builder, Locale.getDefault());

    public String formatTime(long timeMs) {
        // The marker value and every other negative time both display as 00:00.
        if (timeMs == -9223372036854775807L) {
            timeMs = 0;
        } else if(timeMs < 0){
            timeMs = 0;
        }
        // Adding 500 rounds to the nearest second. For example, 3725000 ms becomes 3725 s, which
        // formats as 1:02:05.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        // Formatter appends to builder, so without this reset each result would start with the
        // earlier ones.
        builder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

}
