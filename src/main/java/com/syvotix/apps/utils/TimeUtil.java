package com.syvotix.apps.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as text.
 */
public class TimeUtil {

    /**
     * Seconds as hours, minutes and seconds in the format (e.g. "%02d:%02d:%02d").
     */
    public static String stringForTimeHMS(long seconds, String format) {
        return String.format(Locale.CHINA, format, seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * A UTC time written in fromPattern, as China time in toPattern; a time that doesn't match
     * throws ParseException (the caller shows the text as it is).
     */
    public static String UTCToCST(String utcTime, String fromPattern, String toPattern) throws ParseException {
        SimpleDateFormat utc = new SimpleDateFormat(fromPattern, Locale.CHINA);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat cst = new SimpleDateFormat(toPattern, Locale.CHINA);
        cst.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return cst.format(utc.parse(utcTime));
    }
}
