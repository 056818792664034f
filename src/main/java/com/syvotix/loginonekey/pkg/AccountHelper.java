/*
 * Supports the one-key login flow once a session exists. goHome opens the main page and reports
 * the JGLoginSuccess event only while no variant is stored yet. getIDOfUser fires two signed POST
 * requests whose numeric replies are saved through UserUtils. Request failures, empty data and
 * non-numeric replies leave the stored ids as they were.
 */
package com.syvotix.loginonekey.pkg;

import android.app.Activity;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.HashMap;

class AccountHelper {

    //是否在华为渠道下使用一键登录
    public static final boolean USE_ONE_KEY_LOGIN_ON_HUAWEI_CHANNEL = false;

    public static final String GetCurrentUserAPPUID = "GetCurrentUserAPPUID";
    public static final String GetCurrentUserUID = "GetCurrentUserUID";

    /**
     * Records which JGLoginSuccess variant was already sent: goHome writes 2 after variant B and 1
     * after variant A.
     */
    public static final String KEY_JG_LOGIN_SUCCESS_TYPE = "KEY_JG_LOGIN_SUCCESS_TYPE";


    public static final String KEY_JG_USER_TYPE = "KEY_JG_USER_TYPE";

    //跳转首页，并统计极光登录成功事件
    static void goHome() {
        Activity activity = ActivityUtils.getTopActivity();

        // The main page opens before the event check below, whatever its outcome.
        ApiUtils.getApi(ApiBootstrapper.class).startMainPage(activity);

        // SPUtils.getInt returns -1 for a missing key, so the event fires only while nothing is
        // stored. Example: userType 2 with no stored type sends A and stores 1; the next call
        // reads 1 and sends nothing. A userType other than 1 or 2 sends nothing.
        int type = SPUtils.getInstance().getInt(KEY_JG_LOGIN_SUCCESS_TYPE);
        int userType = SPUtils.getInstance().getInt(KEY_JG_USER_TYPE);
        if (userType == 1) {
            if (type == -1) {
                MobclickAgentEventImpl.onEvent(activity, "JGLoginSuccess", "B");
                SPUtils.getInstance().put(KEY_JG_LOGIN_SUCCESS_TYPE, 2);
            }
        } else if (userType == 2) {
            if (type == -1) {
                MobclickAgentEventImpl.onEvent(activity, "JGLoginSuccess", "A");
                SPUtils.getInstance().put(KEY_JG_LOGIN_SUCCESS_TYPE, 1);
            }
        }
    }


    /**
     * 接口:GetCurrentUserAPPUID、GetCurrentUserUID
     * 描述:获取当前用户的APP UID和UID
     */
    public static void getIDOfUser() {
        // The two requests are independent and may complete in either order.
        getAppUserId();
        getUserId();
    }

    private static void getAppUserId() {
        // An empty map passed through URLUtils.addSign, so the request carries only what signing
        // adds.
        HashMap pairs = (HashMap) URLUtils.addSign(new HashMap());
        HttpUtil.postURLcommon(GetCurrentUserAPPUID, pairs, new CallBackForRetrofitChild() {
            @Override
            protected void onNullData() {

            }

            @Override
            protected void onElseCode(int code, String message) {

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onSucceedString(String data) {
                super.onSucceedString(data);
                try {
                    // The reply is parsed as a double and then truncated, e.g. "123.0" gives 123;
                    // null or non-numeric text throws and is only logged.
                    UserUtils.setUIdNew((int) Double.parseDouble(data));
                } catch (Exception e) {
                    LogUtils.d("getUserId类型转换异常");
                }
            }


            @Override
            public void onFailur(String... msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }


    private static void getUserId() {
        HashMap pairs = (HashMap) URLUtils.addSign(new HashMap());
        HttpUtil.postURLcommon(GetCurrentUserUID, pairs, new CallBackForRetrofitChild() {
            @Override
            protected void onNullData() {

            }

            @Override
            protected void onElseCode(int code, String message) {

            }

            @Override
            public void cantRequest(int... code) {

            }

            @Override
            public void onSucceedString(String data) {
                super.onSucceedString(data);
                try {
                    // Same parsing as in getAppUserId, but the value is stored through
                    // setWaiJiaoUIdNew.
                    UserUtils.setWaiJiaoUIdNew((int) Double.parseDouble(data));
                } catch (Exception e) {
                    LogUtils.d("getUserId类型转换异常");
                }
            }


            @Override
            public void onFailur(String... msg) {

            }

            @Override
            public void onEnd() {

            }
        });
    }
}
