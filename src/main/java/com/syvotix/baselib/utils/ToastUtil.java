/*
 * Routes the classroom library's toasts to common's ToastUtil; the resource-id overload looks the
 * string up in the app's resources first and shows it long.
 */
package com.syvotix.baselib.utils;

/**
 * Toasts of the classroom library (common's ToastUtil).
 */
public class ToastUtil {

    public static void showLong(CharSequence text) {
        com.syvotix.common.util.ToastUtil.showLongToast(text);
    }

    public static void showLong(int resId) {
        showLong(com.blankj.utilcode.util.Utils.getApp().getString(resId));
    }

    public static void showShort(CharSequence text) {
        com.syvotix.common.util.ToastUtil.showToast(text);
    }
}
