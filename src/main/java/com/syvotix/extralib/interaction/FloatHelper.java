/*
 * Process-wide registry of draggable floating windows built with XToast, keyed by a tag string.
 * init creates and configures a window and returns its tag. The other methods look the window up
 * by that tag to show, hide, reconfigure or release it, so callers must keep the tag because it is
 * the only handle.
 */
package com.syvotix.extralib.interaction;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.hjq.xtoast.XToast;
import com.hjq.xtoast.draggable.MovingDraggable;

import java.util.HashMap;
import java.util.Map;

public class FloatHelper {
    private FloatHelper() {
    }

    public WindowManager.LayoutParams getWindowPs(String key) {
        if (pops.get(key) == null) {
            return null;
        }
        return pops.get(key).getWindowParams();
    }

    /**
     * Expects a registered tag. For an unknown tag, pops.get returns null and the call throws
     * NullPointerException, while getWindowPs, getView and has check for null instead.
     */
    public void setWindowPs(String key, WindowManager.LayoutParams wps) {
        pops.get(key).setWindowParams(wps);
    }

    private static class Holder {
        /**
         * The holder class is loaded only when getInstance first runs, so the single instance is
         * created lazily.
         */
        private static final FloatHelper sHelper = new FloatHelper();
    }

    public static FloatHelper getInstance() {
        return Holder.sHelper;
    }

    public void init() {

    }

    private final Map<String, XToast> pops = new HashMap<>();

    /**
     * Activity windows sit in the bottom-start corner, offset by 100. The Application version
     * below anchors at bottom-end with offset 300 and a translucent animation.
     */
    public String init(Activity activity) {
        XToast<?> toast = new XToast<>(activity);
        String tag = toast.toString();
        toast
                .setDraggable(new MovingDraggable())
                .setGravity(Gravity.START | Gravity.BOTTOM)
                .setYOffset(100)
                .setXOffset(100);
        pops.put(tag, toast);
        return tag;
    }

    public String init(Application application) {
        XToast<?> toast = new XToast<>(application);
        String tag = toast.toString();
        toast.setAnimStyle(android.R.style.Animation_Translucent)
                .setDraggable(new MovingDraggable())
                .setGravity(Gravity.END | Gravity.BOTTOM)
                .setYOffset(300)
                .setXOffset(300);
        pops.put(tag, toast);
        return tag;
    }


    public void show(String tag) {
        // Showing is skipped when the window is already visible, so repeated calls are harmless.
        if (pops.get(tag) != null && !pops.get(tag).isShow()) {
            pops.get(tag).show();
        }
    }

    public void cancel(String tag) {
        XToast pop = pops.get(tag);
        if (pop != null) {
            pop.cancel();
            // cancel hides the window and forgets the tag, so later lookups fail. cancelJsut only
            // hides it, and show can reuse the same tag.
            pops.remove(tag);
        }
    }

    public void cancelJsut(String tag) {
        XToast pop = pops.get(tag);
        if (pop != null) {
            pop.cancel();
        }
    }

    public void setView(String tag, int resId) {
        pops.get(tag).setView(resId);
    }

    public static void inApp(Application.ActivityLifecycleCallbacks callbacks) {
        Utils.getApp().registerActivityLifecycleCallbacks(callbacks);
    }

    public View getView(String tag) {
        if (pops.get(tag) == null) {
            return null;
        }
        return pops.get(tag).getView();
    }

    public boolean has(String tag) {
        return pops.get(tag) != null;
    }
}
