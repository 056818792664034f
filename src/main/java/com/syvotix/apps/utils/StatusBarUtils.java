package com.syvotix.apps.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/**
 * The status bar of a page.
 */
public class StatusBarUtils {

    /**
     * Dark status bar text, for a light page.
     */
    public static void StatusBarLightMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }
}
