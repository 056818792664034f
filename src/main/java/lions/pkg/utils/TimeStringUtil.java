/*
 * Formats a play time in milliseconds as mm:ss, or as h:mm:ss from one hour up.
 */
package lions.pkg.utils;

import java.util.Locale;

/**
 * 播放时长（毫秒）转为 mm:ss，满一小时为 h:mm:ss
 */
public class TimeStringUtil {

    public static String timeToString(long millis) {
        // Negative times count as 0, and leftover milliseconds are dropped: 3725000 gives
        // "1:02:05", 65000 gives "01:05", and -5 gives "00:00".
        long totalSeconds = Math.max(0, millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device's locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
