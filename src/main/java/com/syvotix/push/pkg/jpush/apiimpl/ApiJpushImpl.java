/*
 * Connects the app's push API to the JPush SDK. It starts or stops the SDK, reports the
 * registration ID, and resumes or stops push by login state. It forwards lifecycle and
 * activity-result events to a lazily created JPluginPlatformInterface. One lazily built MsgCompany
 * handles notification clicks and the initXiaomi step, and nav hands off to the DMPPushHelper
 * singleton, which navigates to any notification it has stored.
 */
package com.syvotix.push.pkg.jpush.apiimpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.push.export.jpush.ApiJpush;
import com.syvotix.push.export.msg.DataPushPop;
import com.syvotix.push.pkg.jpush.MsgCompany;
import com.syvotix.push.pkg.msg.AMsgsSwitches;
import com.syvotix.push.pkg.msg.SwitchPop;
import com.syvotix.standard.base.fp.DataFunc;
import com.syvotix.standard.base.fp.FunctionDispatcherExt;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class ApiJpushImpl extends ApiJpush {
    private MsgCompany mProxy;
    /**
     * Created on the first checkHMS call; checkHMSOnActivityResult reads it without creating it,
     * so checkHMS must have run first.
     */
    private JPluginPlatformInterface pHuaweiPushInterface;

    @Override
    public void initJPush(boolean openPusher) {
        if (openPusher) {
            initJPush();
        } else {
            stopJPush();
        }
    }

    @Override
    public String getRegid() {
        String registrationID = JPushInterface.getRegistrationID(Utils.getApp());
        // A registration ID equal to "0" is returned as an empty string; any other value passes
        // through unchanged.
        return TextUtils.equals(registrationID, "0") ? "" : registrationID;
    }

    @Override
    public void checkHMS(int status) {
        if (pHuaweiPushInterface == null) {
            pHuaweiPushInterface = new JPluginPlatformInterface(Utils.getApp());
        }
        // Status 1 forwards onStart and 2 forwards onStop to the current top activity; any other
        // value only ensures the interface exists.
        switch (status) {
            case 1:
                pHuaweiPushInterface.onStart(ActivityUtils.getTopActivity());
                break;
            case 2:
                pHuaweiPushInterface.onStop(ActivityUtils.getTopActivity());
                break;
        }
    }

    @Override
    public void checkHMSOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 10001) {
            pHuaweiPushInterface.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void handleOpenClick(Activity activity) {
        getProxy().handleOpenClick(activity);
    }

    @Override
    public void nav() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; after 700 ms dealWithNav runs, and it does nothing if no
        // notification is stored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DMPPushHelper.get().dealWithNav();
            }
        }, 700);
    }

    @Override
    public FunctionDispatcherExt switchPop(DataFunc dataFunc, FunctionDispatcherExt dispatcherExt) {
        // dataFunc must be a DataPushPop; any other DataFunc type makes this cast throw
        // ClassCastException.
        return new SwitchPop((DataPushPop) dataFunc, dispatcherExt);
    }

    @Override
    public void toAMsgSwitches() {
        ActivityUtils.startActivity(AMsgsSwitches.class);
    }

    @Override
    public boolean resumePushOr(boolean isLogin) {
        return resumeJPushOr(isLogin);
    }

    /**
     * Logged in: push is resumed only if it is currently stopped. Logged out: push is stopped. The
     * result is true in both cases.
     */
    private boolean resumeJPushOr(boolean isLogin) {
        if (isLogin) {
            if (JPushInterface.isPushStopped(ActivityUtils.getTopActivity())) {
                JPushInterface.resumePush(ActivityUtils.getTopActivity());
            }
        } else {
            JPushInterface.stopPush(ActivityUtils.getTopActivity());
        }
        return true;
    }

    private void initJPush() {
        JPushInterface.setDebugMode(ConfigsCommon.isOpenWhenDebug());
        JPushInterface.init(Utils.getApp());
        getProxy().initXiaomi();
    }

    private void stopJPush() {
        JPushInterface.stopPush(Utils.getApp());
    }

    private MsgCompany getProxy() {
        if (mProxy == null) {
            mProxy = new MsgCompany();
        }
        return mProxy;
    }
}
