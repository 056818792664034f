// Stand-in for the TalkCloud room SDK's com.classroomsdk.tools.ScreenScale (no registry serves the SDK):
// sizes laid out for a 1024 x 768 design are scaled to the screen the app runs on.
package com.classroomsdk.tools;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ScreenScale {
    private static final float DESIGN_WIDTH = 1024f;
    private static final float DESIGN_HEIGHT = 768f;

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = metrics();
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int getScreenHeight() {
        DisplayMetrics dm = metrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static float getAndroiodDensity() {
        return metrics().density;
    }

    public static int getScaleValueByWidth(int value) {
        return Math.round(value * getScreenWidth() / DESIGN_WIDTH);
    }

    public static int getScaleValueByHeight(int value) {
        return Math.round(value * getScreenHeight() / DESIGN_HEIGHT);
    }

    /** Scales the fixed sizes, margins and text sizes of the view and its children; the tag only names the caller. */
    public static void scaleView(View view, String tag) {
        if (view == null) {
            return;
        }
        float scale = getScreenWidth() / DESIGN_WIDTH / getAndroiodDensity();
        scale(view, scale);
    }

    private static void scale(View view, float scale) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) lp.width = Math.round(lp.width * scale);
            if (lp.height > 0) lp.height = Math.round(lp.height * scale);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) lp;
                mp.setMargins(Math.round(mp.leftMargin * scale), Math.round(mp.topMargin * scale),
                        Math.round(mp.rightMargin * scale), Math.round(mp.bottomMargin * scale));
            }
            view.setLayoutParams(lp);
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scale(group.getChildAt(i), scale);
            }
        }
    }
}
