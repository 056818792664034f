/*
 * Shows toasts from any thread. Each public method leads to show, which drops empty text, switches
 * to the application context and hands the toast to the main thread through ThreadUtils, and the
 * test and debug variants first check flags in ConfigsCommon.
 */
package com.syvotix.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.syvotix.common.config.ConfigsCommon;

/**
 * Toasts on the main thread; the test and debug ones only in test mode or a debug build.
 */
public class ToastUtil {

    public static void showToast(CharSequence text) {
        // Utils.getApp needs utilcode's Utils to be initialised before the first call.
        show(Utils.getApp(), text, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        // The string resource is resolved at once, on the calling thread.
        showToast(Utils.getApp().getString(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(Utils.getApp(), text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showForTest(CharSequence text) {
        if (ConfigsCommon.isOpenWhenTest) showToast(text);
    }

    public static void showToastDebug(CharSequence text) {
        if (ConfigsCommon.isOpenWhenDebug()) showToast(text);
    }

    public static void showLongToastDebug(Context context, CharSequence text) {
        if (ConfigsCommon.isOpenWhenDebug()) showLongToast(context, text);
    }

    private static void show(Context context, CharSequence text, int duration) {
        // Null or empty text shows nothing at all.
        if (TextUtils.isEmpty(text)) return;
        // The application context keeps the posted toast from holding an activity that may already
        // be gone, but context itself must not be null.
        Context app = context.getApplicationContext();
        // ThreadUtils runs the toast at once when already on the main thread and otherwise posts
        // it there.
        ThreadUtils.runOnUiThread(() -> Toast.makeText(app, text, duration).show());
    }
}
