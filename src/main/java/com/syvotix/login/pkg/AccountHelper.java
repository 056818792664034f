/*
 * Package-private static helpers used after login. goHome opens the main page, calls the push
 * module's nav, and reports JGLoginSuccess at most once per flag state, depending on the stored
 * user type. getIDOfUser sends two independent signed POST requests and saves each numeric reply
 * through UserUtils. Failures are ignored.
 */
package com.syvotix.login.pkg;

import android.app.Activity;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.push.export.jpush.ApiJpush;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

class AccountHelper {
    public static final boolean USE_ONE_KEY_LOGIN_ON_HUAWEI_CHANNEL = false;
    /**
     * 跳转到主页
     */
    static void goHome() {
        // The current top activity serves as both the navigation source and the analytics context.
        Activity topActivity = ActivityUtils.getTopActivity();
        ApiUtils.getApi(ApiBootstrapper.class).startMainPage(topActivity);
        ApiUtils.getApi(ApiJpush.class).nav();
        // SPUtils.getInt returns -1 for a missing key, so -1 means success has never been
        // recorded. Example: with userType 1 and no flag, event "B" is sent and the flag becomes
        // 2. The next call sees 2 and sends nothing. A userType other than 1 or 2 sends nothing.
        int loginSuccessType = SPUtils.getInstance().getInt(KEY_JG_LOGIN_SUCCESS_TYPE);
        int userType = SPUtils.getInstance().getInt(KEY_JG_USER_TYPE);
        //按用户类型统计极光一键登录成功
        if (userType == 1) {
            if (loginSuccessType == -1) {
                MobclickAgentEventImpl.onEvent(topActivity, "JGLoginSuccess", "B");
                SPUtils.getInstance().put(KEY_JG_LOGIN_SUCCESS_TYPE, 2);
            }
        } else if (userType == 2) {
            if (loginSuccessType == -1) {
                MobclickAgentEventImpl.onEvent(topActivity, "JGLoginSuccess", "A");
                SPUtils.getInstance().put(KEY_JG_LOGIN_SUCCESS_TYPE, 1);
            }
        }
    }

    public static final String KEY_JG_LOGIN_SUCCESS_TYPE = "KEY_JG_LOGIN_SUCCESS_TYPE";

    public static final String KEY_JG_USER_TYPE = "KEY_JG_USER_TYPE";

    //获取用户ID
    public static void getIDOfUser() {
        // The two requests run independently, and their replies may arrive in either order.
        getAppUserId();
        getUserId();
    }

    private static void getAppUserId() {
        String APIPath = "GetCurrentUserAPPUID";
        // The body is an empty map with only the signature fields added by URLUtils.
        HashMap addSign = (HashMap) URLUtils.addSign(new HashMap<>());
        HttpUtil.postURLcommon(APIPath, addSign, new CallBackForRetrofitChild() {
            @Override
            protected void onElseCode(int cmd, String data) {

            }

            @Override
            public void onSucceedString(String string) {
                super.onSucceedString(string);
                try {
                    // Parsing through double accepts replies such as "12345.0", which gives 12345.
                    // Non-numeric text is logged and ignored. Values beyond int range clamp to
                    // Integer.MAX_VALUE or MIN_VALUE.
                    int uIdNew = (int) Double.parseDouble(string);
                    UserUtils.setUIdNew(uIdNew);
                } catch (Exception e) {
                    LogUtils.d("getUserId类型转换异常");
                }
            }

            @Override
            public void cantRequest(int... cmd) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailur(String... msg) {

            }

            @Override
            protected void onNullData() {

            }
        });
    }

    public static final String GetCurrentUserAPPUID = "GetCurrentUserAPPUID";

    private static void getUserId() {
        String APIPath = "GetCurrentUserUID";
        HashMap addSign = (HashMap) URLUtils.addSign(new HashMap<>());
        HttpUtil.postURLcommon(APIPath, addSign, new CallBackForRetrofitChild() {
            @Override
            protected void onElseCode(int cmd, String data) {

            }

            @Override
            public void onSucceedString(String string) {
                super.onSucceedString(string);
                try {
                    // Same parsing as getAppUserId, but the result goes to setWaiJiaoUIdNew.
                    int uIdNew = (int) Double.parseDouble(string);
                    UserUtils.setWaiJiaoUIdNew(uIdNew);
                } catch (Exception e) {
                    LogUtils.d("getUserId类型转换异常");
                }
            }

            @Override
            public void cantRequest(int... cmd) {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFailur(String... msg) {

            }

            @Override
            protected void onNullData() {

            }
        });
    }

    public static final String GetCurrentUserUID = "GetCurrentUserUID";
}
