// Stand-in for Umeng common SDK (com.umeng.commonsdk): the served jars fail Java 17 verification. Analytics
// have no server here; the stand-in keeps the app key and channel and logs what it is given when logging is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static final String TAG = "UMConfigure";
    static boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        log("preInit " + appKey + " / " + channel);
    }

    /** A null app key or channel keeps the one preInit was given. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (appKey != null) UMConfigure.appKey = appKey;
        if (channel != null) UMConfigure.channel = channel;
        log("init " + UMConfigure.appKey + " / " + UMConfigure.channel + ", device type " + deviceType);
    }

    static void log(String message) {
        if (logEnabled) Log.d(TAG, message);
    }
}
