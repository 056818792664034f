// Stand-in for the boxing picker core (com.bilibili:boxing, not served by any registry).
package com.bilibili.boxing.utils;

import android.util.Log;

public class BoxingLog {
    private static final String TAG = "boxing";

    public static void d(String log) {
        Log.d(TAG, log);
    }
}
