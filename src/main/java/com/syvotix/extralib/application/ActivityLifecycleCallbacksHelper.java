/*
 * Registers an app-wide activity lifecycle listener that blocks a debugger, counts started
 * activities and runs a caller's callback when a sticky "key_tokenInvalid" event arrives and no
 * user is logged in. The anonymous subclass overrides its parent's start and stop methods without
 * calling super, so the parent's timing code does not run for it. Its simple names
 * foregroundActivityCount and isForegroundNow resolve to this singleton's fields, because the
 * parent's fields of the same name are private.
 */
package com.syvotix.extralib.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Debug;
import android.os.Process;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.TokenNo;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * token失效检测结果
 *
 */
public class ActivityLifecycleCallbacksHelper {

    /**
     * Number of activities started but not yet stopped, shared by every listener that
     * listenIESAPIToken registers.
     */
    private int foregroundActivityCount = 0;
    public static boolean isAccount;
    private boolean isForegroundNow = false;

    /**
     * Holder is initialised on the first getInstance call, and JVM class initialisation creates
     * HELPER exactly once.
     */
    private static class Holder {
        private static final ActivityLifecycleCallbacksHelper HELPER = new ActivityLifecycleCallbacksHelper();
    }

    private ActivityLifecycleCallbacksHelper() {
    }

    public static ActivityLifecycleCallbacksHelper getInstance() {
        return Holder.HELPER;
    }


    /**
     * 监听token失效
     */
    public void listenIESAPIToken(Runnable OnTokenInvalidIESAPI) {
        // Rejects a null callback before any listener is registered.
        if (OnTokenInvalidIESAPI == null)
            throw new IllegalArgumentException("OnTokenInvalidIESAPI validated!");
        // The + "" turns a null app name into the string "null".
        URLUtils.getInstance().addSensorsdataCommonParams(SensorsDataHelper.getSensorsAppName()+"");
        // Each call registers a further listener, so calling this twice counts every activity
        // twice.
        Utils.getApp().registerActivityLifecycleCallbacks(new RecordTimeActivityLifecycleCallbacks() {

            boolean isShow = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ToastUtil.showForTest("非正式包！");
                // Ends the process while a debugger is attached, unless the test flag is on.
                if (Debug.isDebuggerConnected() && !ConfigsCommon.isOpenWhenTest)
                    Process.killProcess(Process.myPid());
                // Activities whose class carries TokenNo, or that are not LifecycleOwners, skip
                // the token observer.
                if (activity.getClass().getAnnotation(TokenNo.class) != null)
                    return;
                if (!(activity instanceof LifecycleOwner)) return;
                // isShow is re-armed by each observing activity created. Example: with activities
                // A and B both observing, one event runs the callback from A and clears isShow, so
                // B's observer does nothing.
                isShow = true;
                // observeSticky replays the last posted value at once, so a later activity can run
                // the callback again for an old event.
                LiveEventBus.get("key_tokenInvalid", String.class).observeSticky((LifecycleOwner) activity, code -> {
                    LogUtils.e("token失效提示：" + code);
                    if (UserUtils.isLogin()) return;
                    if (isShow) {
                        isShow = false;
                        OnTokenInvalidIESAPI.run();
                    }
                });
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A count of 0 means the app is coming from the background, so the time it returns
                // is saved.
                if (foregroundActivityCount == 0) {
                    long l = System.currentTimeMillis();
                    SPStaticUtils.put(Constants.ProtectedEyeTime.APP_ReSTART_TIME,l);
                    Log.e("sds", "新启动,或者回到了前台");
                }
                foregroundActivityCount++;
                LogUtils.e("foregroundActivityCount", foregroundActivityCount + "");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // On the last stop the time the app went to the background is saved.
                foregroundActivityCount--;
                if (foregroundActivityCount == 0) {
                    isForegroundNow = false;
                    SPStaticUtils.put(Constants.ProtectedEyeTime.APP_BACK_TIME,System.currentTimeMillis());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }
}
