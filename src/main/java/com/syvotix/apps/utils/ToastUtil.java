package com.syvotix.apps.utils;

import android.content.Context;

/**
 * The app's toasts, as common's ToastUtil shows them.
 */
public class ToastUtil extends com.syvotix.common.util.ToastUtil {

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }
}
