/*
 * Counts started activities to detect entering and leaving the foreground, and saves those times
 * to SharedPreferences. When an activity starts while the app is already in the foreground, it
 * adds the elapsed foreground time to a stored base value and saves the sum.
 */
package com.syvotix.extralib.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syvotix.extralib.Constants;
import com.blankj.utilcode.util.SPStaticUtils;

class RecordTimeActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private boolean isForegroundNow = false;
    private int foregroundActivityCount = 0;
    private long runTimeThisOnce = 0;
    private long appStartTime = 0;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This is true on the first start or after every activity has stopped. For example, a
        // second activity starting over a running first one takes the else branch.
        if (foregroundActivityCount == 0 || !isForegroundNow) {//应用启动了,或者说应用回到了前台
            long l = System.currentTimeMillis();
            appStartTime = l;
            isForegroundNow = true;
            SPStaticUtils.put(Constants.ProtectedEyeTime.APP_ReSTART_TIME,l);
        } else {//本次使用时间
            // Example: appStartTime 10,000 and now 25,000 gives 15,000 ms.
            runTimeThisOnce = System.currentTimeMillis() - appStartTime;
            saveTime(runTimeThisOnce);
        }
        foregroundActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stops decrement the count that starts increment, and reaching 0 ends the foreground
        // period.
        foregroundActivityCount--;
        if (foregroundActivityCount == 0) {
            isForegroundNow = false;
            SPStaticUtils.put(Constants.ProtectedEyeTime.APP_BACK_TIME,System.currentTimeMillis());
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * The sum is written to APP_HAS_USEETIME and never back to APP_START_TIME_EYE, so each call
     * replaces the earlier total instead of adding to it.
     */
    private void saveTime(long runTimeThisOnce) {
        long applicationTimes = SPStaticUtils.getLong(Constants.ProtectedEyeTime.APP_START_TIME_EYE);
        long totleSecond = applicationTimes + runTimeThisOnce;
        SPStaticUtils.put(Constants.ProtectedEyeTime.APP_HAS_USEETIME,totleSecond);
    }
}
