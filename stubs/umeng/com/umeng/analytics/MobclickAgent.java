// Stand-in for Umeng analytics (com.umeng.analytics): the served jars fail Java 17 verification. There is no
// analytics server here: errors and crashes are written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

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

    /** Events, pages and sign-ins go to the log. */
    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "event " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + attributes);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> attributes, int value) {
        Log.d(TAG, "event " + eventId + " " + attributes + " value " + value);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context);
    }

    public static void onProfileSignIn(String userId) {
        Log.d(TAG, "sign in " + userId);
    }

    public static void onProfileSignOff() {
        Log.d(TAG, "sign off");
    }
}
