package com.syvotix.apps.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lxj.xpopup.XPopup;
import com.syvotix.apps.view.wedget.ProtectEyePop;

/**
 * The eye-protection timer: once the chosen minutes (Constants.ProtectedEyeTime.ProtectedEye_TYPE)
 * of study have passed since the timer was reset, a pop asks the child to rest.
 */
public class SaveTimeUtils {

    private static final SaveTimeUtils INSTANCE = new SaveTimeUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SaveTimeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the timer again from now.
     */
    public void resetTimeRecord() {
        handler.removeCallbacksAndMessages(null);
        SPStaticUtils.put(Constants.ProtectedEyeTime.APP_START_TIME_EYE, 0L);
        int minutes = SPStaticUtils.getInt(Constants.ProtectedEyeTime.ProtectedEye_TYPE, 0);
        if (minutes <= 0) return;
        handler.postDelayed(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                new XPopup.Builder(activity).asCustom(new ProtectEyePop(activity, minutes)).show();
            }
        }, minutes * 60_000L);
    }

    public void removeAllcallback() {
        handler.removeCallbacksAndMessages(null);
    }
}
