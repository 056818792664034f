// Stand-in for Umeng analytics (com.umeng.analytics): the served jars fail Java 17 verification. There is no
// analytics server here: errors and crashes are written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static boolean catchCrashes;
    private static boolean handlerInstalled;

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    /** Page views are not collected here, whatever the mode. */
    public static void setPageCollectionMode(PageMode mode) {
    }

    /** When on, an uncaught exception is logged as a crash report before the app's own handler runs. */
    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchCrashes = enabled;
        if (!enabled || handlerInstalled) return;
        handlerInstalled = true;
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (catchCrashes) Log.e(TAG, "crash on " + thread.getName(), error);
            if (appHandler != null) appHandler.uncaughtException(thread, error);
        });
    }

    public static void reportError(Context context, String error) {
        Log.e(TAG, "error report: " + error);
    }
}
