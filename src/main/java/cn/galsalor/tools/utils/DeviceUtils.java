package cn.galsalor.tools.utils;

import android.content.Context;
import android.content.res.Configuration;

/** Device facts the web pages of the room are told about. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** A tablet is a device whose screen falls in the large or xlarge size bucket. */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
