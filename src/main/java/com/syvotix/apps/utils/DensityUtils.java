/*
 * Converts dp to pixels and gives the display's pixel width and height, all from the context's
 * display metrics.
 */
package com.syvotix.apps.utils;

import android.content.Context;

/**
 * The screen's size in pixels.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds: 10 dp at density 2.75 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
