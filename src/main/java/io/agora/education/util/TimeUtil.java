package io.agora.education.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/****************************************
 * 功能说明: 时间格式化
 ****************************************/
public class TimeUtil {

    /**
     * Formats a count of seconds as hours, minutes and seconds with the given format, which takes
     * the three numbers in that order, e.g. "%02d:%02d:%02d" gives 3725 as "01:02:05".
     */
    public static String stringForTimeHMS(long seconds, String format) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), format, hours, minutes, secs);
    }

    /**
     * Reads a time the room servers send as "yyyy-MM-dd HH:mm:ss" (local time); text that does not
     * parse gives the epoch.
     */
    public static Date string2Date(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }
}
