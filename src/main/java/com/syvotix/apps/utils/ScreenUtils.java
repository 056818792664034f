/*
 * Gives screen and app sizes in pixels, mostly forwarding to blankj's ScreenUtils under the same
 * names.
 */
package com.syvotix.apps.utils;

import android.content.Context;

/**
 * The screen's and the app's size in pixels (blankj's ScreenUtils).
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }

    /**
     * Unlike the no-argument overload, reads the height from the context's display metrics rather
     * than through blankj.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getAppScreenWidth() {
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth();
    }
}
