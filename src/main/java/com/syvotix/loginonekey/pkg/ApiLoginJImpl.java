/*
 * Implements one-key phone login on the JiGuang verification SDK. init starts the SDK and chains
 * preLogin, which then hands off to the login lifecycle API's toOneKeyLogin. handlerOneKeyLogin
 * applies the custom auth page built by getPortraitConfig and opens it. On success it posts the
 * phone token to the server, and the reply picks the existing-account path or the registration
 * path; each stores profile data and the bearer token, then moves to the main page. A 6001 result
 * falls back to the regular login page, and analytics events are logged along the way.
 */
package com.syvotix.loginonekey.pkg;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.appentrance.export.mainpage.ApiInitSDKs;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.account.BusinessLogicUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.login.export.ApiUserLifecycle;
import com.syvotix.loginonekey.export.ApiLoginJ;
import com.syvotix.loginonekey.export.OnekeyLoginBean;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;

public class ApiLoginJImpl extends ApiLoginJ {
    /**
     * Action name for the server call that exchanges the SDK phone token for a session.
     */
    public static String JiGuang_OneKey_Login = "JiGuang_OneKeyLogin";
    private static final String LOGIN_TIME = "login_time";
    private JVerifyUIConfig.Builder configBuilder;
    private JVerifyUIConfig portrait;
    /**
     * Opens the "user_info" file; the registration branch reaches the same file through
     * SPUtils.getInstance("user_info").
     */
    private final SPUtils sp = SPUtils.getInstance("user_info", Context.MODE_PRIVATE);
    /**
     * Passed to onFailur when the server reply has no token.
     */
    private String tokenNullPrompted = "账号验证不通过";

    @Override
    public void init() {
        //极光一键登录
        JVerificationInterface.setDebugMode(false);
        // Uses the application context, so init does not depend on any activity.
        JVerificationInterface.init(Utils.getApp(), new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                LogUtils.e("极光一键登录初始化", "init : [init] code = " + code + " result = " + result);
                // Runs whatever code init reports, so preLogin is attempted even after a failed
                // init.
                preLogin();
            }
        });
    }


    @Override
    public void getToken() {
        // Times out after 4000 ms; code 2000 is treated as success, and the result only reaches
        // the log and a test toast.
        JVerificationInterface.getToken(AppUtils.getApp(), 4000, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {
                LogUtils.e("极光一键登录初始化", "getToken : [" + code + "], operator=" + operator);
                if (code == 2000) {
                    ToastUtil.showForTest("[" + code + "]token=" + token + ", operator=" + operator);
                } else {
                    ToastUtil.showForTest("[" + code + "]message=" + token);
                }
            }
        });
    }

    @Override
    public void preLogin() {
        JVerificationInterface.preLogin(Utils.getApp(), 5000, new PreLoginListener() {
            @Override
            public void onResult(int code, String msg) {
                // Called before the code is looked at, so the one-key login handoff happens even
                // when prefetching fails.
                ApiUtils.getApi(ApiUserLifecycle.class).toOneKeyLogin();
                LogUtils.e("极光一键登录初始化", "preLogin : [" + code + "]message=" + msg);
            }
        });
    }

    @Override
    public void handlerOneKeyLogin(Context context) {
        LoginSettings settings = new LoginSettings();
        // With auto-finish off the auth page stays open after a result, leaving navigation to the
        // callbacks below.
        settings.setAutoFinish(false); //设置登陆完成后是否自动关闭授权页
        settings.setTimeout(15 * 1000); //设置超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Event 6 is recorded as a tick of the agreement checkbox and event 2 as a page
                // view; every event, including the others, is logged.
                if (cmd == 6) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("$title", "一键登录页");
                    properties.put("function_id", "一键登录");
                    properties.put("icon_id", "location_1");
                    properties.put("icon_name", "勾选协议");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", properties);
                } else if (cmd == 2) {
                    HashMap<String, Object> properties = new HashMap<>();
                    properties.put("$title", "一键登录页");
                    AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppViewScreen", properties);
                }
                LogUtils.e("极光一键登录初始化", "===> onEvent code:" + cmd + "msg:" + msg);
            }
        });

        // Set before loginAuth so the page opened below uses this layout.
        setUIConfig();
        JVerificationInterface.loginAuth(Utils.getApp(), settings, new VerifyListener() {
            @Override
            public void onResult(int code, String result, String operator) {
                // Only 6000 starts the server exchange; the result string is the phone token sent
                // as PhoneToken.
                if (code == 6000) {
                    //初始化另一个sdk
                    ApiUtils.getApi(ApiInitSDKs.class).intiSdk();
                    onPointData("一键登录");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("PhoneToken", result);
                    params.put("AppTagID", String.valueOf(7));
                    params.put("SourceType", Constants.getChannel());
                    // Signing is applied last, once every parameter is already in the map.
                    params = (HashMap<String, String>) URLUtils.addSign(params);
                    HttpUtil.postURLUserBase(JiGuang_OneKey_Login, params, new CallBackForRetrofitChild<OnekeyLoginBean>() {
                        @Override
                        public void cantRequest(int... code) {

                        }

                        @Override
                        protected void onSucceed(OnekeyLoginBean data) {
                            super.onSucceed(data);
                            // UserType 0 is handled as a login: local picture and recording files
                            // are cleared and profile fields go to sp. Any other value is handled
                            // as a registration, which skips the file cleanup and goHome and
                            // starts the main page directly.
                            if (data.getUserType() == 0) {
                                // Removes picture.jpg and the recording directory under the
                                // picture path before the new profile is saved.
                                File pictureFole = new File(Constants.CDCARD_PATH_PICTRUE + "picture.jpg");
                                File fileLSR = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR);
                                if (pictureFole.exists()) {
                                    pictureFole.delete();
                                }
                                FileUtils.delete(fileLSR);

                                // These writes happen before the token check, so they remain even
                                // when the reply is rejected below.
                                sp.put("uname", data.getUserName());
                                sp.put("isVip", data.getIsVip());
                                sp.put(LOGIN_TIME, System.currentTimeMillis());
                                sp.put("upic", data.getUserPic());

                                // A missing token throws when ConfigsCommon.isOpenWhenDebug() is
                                // true; otherwise onFailur shows the prompt and returns before any
                                // token is set or page opened.
                                if (TextUtils.isEmpty(data.getUserToken())) {
                                    if (ConfigsCommon.isOpenWhenDebug()) {
                                        throw new IllegalStateException("登录接口没返回token");
                                    }
                                    onFailur(tokenNullPrompted);
                                    return;
                                }
                                // Stored with a Bearer prefix, so token abc becomes "Bearer abc".
                                ConfigsForHttpretrofitSDK.setToken("Bearer " + data.getUserToken());
                                // goHome opens the main page and may report JGLoginSuccess;
                                // getIDOfUser then fetches the ids after the token has been set.
                                AccountHelper.goHome();
                                AccountHelper.getIDOfUser();
                                // 为数据分析记录登录事件
                                MobclickAgentEventImpl.onEvent(Utils.getApp(), "AuthLogin", "登录成功");
                                MobclickAgentEventImpl.onEvent(Utils.getApp(), "Login_Success");
                                ApiUtils.getApi(ApiUserPrivacy.class).agreePrivacyPolicy(true, null);
                                UserUtils.setLoginType(1);  //登录类型：手机登录
                            } else {
                                UserUtils.setName(data.getUserName());
                                // Login time is stored here too, but the name goes through
                                // UserUtils rather than the sp field.
                                SPUtils.getInstance("user_info").put(LOGIN_TIME, System.currentTimeMillis());
                                if (TextUtils.isEmpty(data.getUserToken())) {
                                    if (ConfigsCommon.isOpenWhenDebug()) {
                                        throw new IllegalStateException("注册接口没返回token");
                                    }
                                    onFailur(tokenNullPrompted);
                                    return;
                                }
                                ConfigsForHttpretrofitSDK.setToken("Bearer " + data.getUserToken());
                                AccountHelper.getIDOfUser();
                                // Marks the first registration before the analytics events and
                                // privacy consent that follow.
                                BusinessLogicUtil.setFirstRegister();
                                MobclickAgentEventImpl.onEvent(Utils.getApp(), "Register_Success");
                                MobclickAgentEventImpl.onEvent(Utils.getApp(), "AuthRegister", "注册成功");
                                com.syvotix.extralib.utlis.analysis.umeng.Utils.burialStatistics(AppUtils.getApp(), UserUtils.isVip(), "OneclickRegisterB");
                                ApiUtils.getApi(ApiUserPrivacy.class).agreePrivacyPolicy(true, null);
                                UserUtils.setLoginType(1);  //登录类型：手机登录
                                // Starts the main page directly instead of through goHome, so no
                                // JGLoginSuccess event is sent on this path.
                                ApiUtils.getApi(ApiBootstrapper.class).startMainPage(Utils.getApp());
                            }
                        }

                        @Override
                        public void onEnd() {

                        }
                    });
                }
                // 6001 shows a failure toast and opens the regular login page; any other code
                // besides 6000 only reaches the log and the test toast.
                if (code == 6001) {
                    ToastUtil.showToast("一键登录失败");
                    ApiUtils.getApi(ApiUserLifecycle.class).startLogin(AppUtils.getApp());
                }
                Log.e("oneloginresult", "onResult: code：" + code + "\n operator：" + operator);
                ToastUtil.showForTest("code：" + code + "\n content：" + result + "\n operator：" + operator);
            }
        });
    }

    private void showVipExpiredPop(Context context) {
        XPopup.Builder builder = new XPopup.Builder(context);
        // Back presses and outside touches are disabled, so only the tv_know button closes this
        // popup.
        builder.dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.pop_vip_expire;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses first, then reports the click to the Sensors tracker.
                                dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public boolean isInitSuccess() {
        return JVerificationInterface.isInitSuccess();
    }

    @Override
    public boolean checkVerifyEnable() {
        return JVerificationInterface.checkVerifyEnable(Utils.getApp());
    }

    @Override
    public void LoginAuth() {
        // Opens the regular login page rather than the SDK auth page.
        ApiUtils.getApi(ApiUserLifecycle.class).startLogin(AppUtils.getApp());
    }

    private void setUIConfig() {
        // Rebuilds the config on each call and keeps both it and its builder in fields.
        portrait = getPortraitConfig();
        JVerificationInterface.setCustomUIWithConfig(portrait);
    }

    private JVerifyUIConfig getPortraitConfig() {
        configBuilder = new JVerifyUIConfig.Builder();

        // Custom link shown on the auth page for switching to another login method, built with the
        // application context.
        TextView mTView = new TextView(AppUtils.getApp());
        mTView.setText("其它登录方式>");
        mTView.setTextColor(0xFF4E4E66);
        mTView.setTextSize(14);
        RelativeLayout.LayoutParams widgetParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        widgetParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Centred horizontally and pushed down by a 480 dp margin converted to pixels; at density
        // 3 that is 1440 px.
        widgetParams1.setMargins(0, ConvertUtils.dp2px(480), 0, 0);
        mTView.setLayoutParams(widgetParams1);

        // Given to enableHintToast as the hint shown when login is tapped without the agreement
        // checked.
        Toast mToast = Toast.makeText(AppUtils.getApp(), "请先勾选左下角圆形隐私框", Toast.LENGTH_LONG);

        // Vertical offsets place the phone number at 360 and the 46-high login button at 406, and
        // the agreement row carries the user agreement and privacy policy links.
        configBuilder
                .setStatusBarHidden(true)
                .setNavHidden(true)
                .setLogoOffsetY(0)
                .setLogoOffsetX(0)
                .setLogoWidth(-1)
                .setLogoHeight(-2)
                .setLogoHidden(false)
                .setLogoImgPath("onelogin_givenkey_bg")

                .setNumberColor(0xFF1F1F29)
                .setNumberSize(20)
                .setNumFieldOffsetY(360)

                .setLogBtnOffsetY(406)
                .setLogBtnHeight(46)
                .setLogBtnWidth(330)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnTextSize(20)
                .setLogBtnImgPath("onelogin_blue_btn")

                .setUncheckedImgPath("onelogin_unselected")
                .setCheckedImgPath("onelogin_selected")
                .setPrivacyText("我已阅读并同意", " ", " ", "")
                .setPrivacyTextSize(12)
                .setAppPrivacyOne("《用户协议》", S.URL_userAgreement)
                .setAppPrivacyTwo("《隐私政策》", S.URL_privacyAgreement)
                .setPrivacyWithBookTitleMark(true)
                .enableHintToast(true, mToast)
                .setPrivacyCheckboxSize(12)
                .setAppPrivacyColor(0xFF1F1F29, 0xFF0733B8)
                .setPrivacyOffsetY(56)
                .setSloganHidden(true)
                .addCustomView(mTView, true, new JVerifyUIClickCallback() {

                    @Override
                    public void onClicked(Context context, View view) {
                        // Records the click, then opens the regular login page with the extra true
                        // flag.
                        onPointData("其它登录方式");
                        ApiUtils.getApi(ApiUserLifecycle.class).startLogin(AppUtils.getApp(), true);
                    }
                });

        return configBuilder.build();
    }


    /**
     * Logs a $AppClick event titled with the one-key page and the given label; it is used for the
     * successful login result and the other-login link.
     */
    private void onPointData(String msg) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("$title", "一键登录页");
        properties.put("$element_content", msg);
        AnalysisUtils.getInstance().addAnalysisEvent(null, "$AppClick", properties);
    }
}
