/*
 * Writes debug, warning and error logs under the single tag "lions".
 */
package lions.pkg.utils;

import android.util.Log;

/**
 * 日志输出，统一标签
 */
public class Logger {

    private static final String TAG = "lions";

    public static void d(String message) {
        // String.valueOf turns a null message into "null", so Log never receives null.
        Log.d(TAG, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
