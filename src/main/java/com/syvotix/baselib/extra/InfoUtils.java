package com.syvotix.baselib.extra;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Class information helpers: the class time the server sends ("yyyy-MM-dd HH:mm:ss", Beijing
 * time) as epoch milliseconds, 0 where it can't be read.
 */
public class InfoUtils {

    public static long date2TimeStamp(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            return sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
