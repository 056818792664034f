/*
 * Drives the login screen's phone flows: password login, SMS-code login (which also registers new
 * users), password reset by SMS code, and requesting the SMS code itself. Each action builds a
 * string parameter map, encrypts the phone and password with encipherAES2Base64, signs the map
 * with URLUtils.addSign and posts it through HttpUtil. Results come back through
 * CallBackForRetrofitChild subclasses that write account data to the "user_info" preferences, set
 * the bearer token and report messages through ldloginResutl and toasts. The view must obtain both
 * LiveData getters before starting requests, because the callbacks write to those fields and the
 * code-request success path starts the timer they create.
 */
package com.syvotix.login.pkg;

import android.app.Application;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvotix.aoid.AoidUtils;
import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.appentrance.export.mainpage.ApiInitSDKs;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;
import com.syvotix.base.httpretrofit.config.ConfigsForHttpretrofitSDK;
import com.syvotix.common.base.mvvm.extension.BaseVMChild;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.network.http.HttpUtil;
import com.syvotix.extralib.utlis.DesUtil;
import com.syvotix.extralib.utlis.account.BusinessLogicUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.extralib.utlis.others.JsonFileReader;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.syvotix.push.export.jpush.ApiJpush;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * ViewModel shared by the login, SMS-login and reset screens; it holds a lazily built area-code
 * list, a 60-second resend countdown and one LiveData of result messages.
 */
public class VMLogin extends BaseVMChild {
    public static final String LOGIN_TIME = "login_time";
    public static final String USER_EMAIL = "u_email";
    /**
     * Endpoint name used by loginCaptcha; unlike the other constants it is not final, so any code
     * can reassign it before a request.
     */
    public static String SuperApp_Login_Fast = "UserBase_QuickLogin";
    public static final String PrimarySchool_ResetPwd = "PrimarySchool_ResetPwd";

    /**
     * Preferences file "user_info" opened once in the constructor; the login success paths write
     * user name, VIP flag, login time, phone, picture and stored password forms here.
     */
    private final SPUtils sp;
    /**
     * Created only inside getLDCountdowntime; both code-request success paths call start() on it,
     * so it must exist before getCaptcha runs.
     */
    private CountDownTimer timer;
    /**
     * Resend-button text: a per-second countdown while the timer runs, a retry label when it ends,
     * or a reset label after a failed code request.
     */
    private MutableLiveData<String> ldTimeCountDown;
    /**
     * Message LiveData for login and reset results; created lazily by getLDLoginbtn and written
     * directly by every callback below, so that getter has to be called before any request
     * completes.
     */
    private MutableLiveData<String> ldloginResutl;
    /**
     * Cache for getAreacodeData; it stays null until the first call.
     */
    private List<ItemAreacode> list;

    public VMLogin(@NonNull Application application) {
        super(application);
        sp = SPUtils.getInstance("user_info", Context.MODE_PRIVATE);
    }

    /**
     * Parses code.json from assets once and returns the same list on later calls, so callers share
     * and can mutate one instance.
     */
    List<ItemAreacode> getAreacodeData() {
        if (list == null) {
            list = new ArrayList<>();
            // Gson needs the TypeToken to keep the generic ArrayList<ItemAreacode> element type;
            // with a plain class token the elements would not be built as ItemAreacode.
            list.addAll(GsonUtils.fromJson(JsonFileReader.getJson("code.json"),
                    new TypeToken<ArrayList<ItemAreacode>>() {
                    }.getType()));
        }
        return list;
    }

    /**
     * Set to true at the start of each login or reset request and inverted in that request's
     * onEnd, so after one finished request it reads false again.
     */
    boolean isLoginOrResetPw;

    /**
     * 进行sdk第三方的初始化工作
     * 账号密码登录
     */
    public void loginPw(View view, final String phone, final String pwd, final String areaCode) {
        isLoginOrResetPw = true;
        // Third-party SDK initialisation runs here, right before the first network call of a
        // login, rather than at app start.
        ApiUtils.getApi(ApiInitSDKs.class).intiSdk();
        MobclickAgentEventImpl.onEvent(Utils.getApp(), "Login_Click");
        // This form of the password is not sent; it is kept final only so the success callback can
        // store it as "u_pw20140101".
        final String psdEncipher = DesUtil.encipher20140101(pwd);
        final String s = com.syvotix.common.util.DesUtil.encipherAES2Base64(phone);
        final String s1 = com.syvotix.common.util.DesUtil.encipherAES2Base64(pwd);
        HashMap<String, String> addinfo = new HashMap<>();
        // Reading the device id can throw, for example without phone-state permission; the
        // exception is only printed and the request goes out without "device_token".
        try {
            addinfo.put("device_token", PhoneUtils.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(areaCode)) {
            addinfo.put("AreaCode", areaCode);
        }
        addinfo.put("UserAccount", s);
        addinfo.put("UserPwd", s1);
        // AppTagID, UserIP, UVersion and SourceType are fixed literals; only the account,
        // password, area code, channel and RegId vary per call.
        addinfo.put("AppTagID", String.valueOf(74));
        addinfo.put("UserIP", "ip");
        addinfo.put("UVersion", "Version");
        addinfo.put("SourceType", "1");
        String channel = Constants.getChannel();
        addinfo.put("Channel", channel);
        addinfo.put("RegId", ApiUtils.getApi(ApiJpush.class).getRegid());
        // Loading UI starts before signing and posting; each callback's onEnd calls
        // hideEmptyOrErrUI to close it.
        startLoading();
        // addSign returns a Map; the raw cast to HashMap succeeds only if that map really is a
        // HashMap at runtime, otherwise a ClassCastException is thrown before the request is sent.
        HashMap<String, String> stringStringHashMap = (HashMap) URLUtils.addSign(addinfo);
        HttpUtil.postURLPrimarySchool("SuperApp_Login", stringStringHashMap, new CallBackForRetrofitChild<LoginBean>() {
            @Override
            public void onEnd() {
                // Inverts the flag set to true above instead of assigning false, so it stays
                // correct only if onEnd runs once per request.
                isLoginOrResetPw = !isLoginOrResetPw;
                hideEmptyOrErrUI();
            }

            @Override
            public void onElseCode(int code, String msg) {
                // Server replied with a code the base callback does not treat as success: the
                // message goes both to the LiveData and to a centered toast, and an analytics
                // event records it.
                ldloginResutl.setValue(msg);
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg);
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录-"+msg);
            }

            @Override
            public void onSucceed(final LoginBean loginBean) {
                // The base handler runs first; the local work below follows only after it returns.
                super.onSucceed(loginBean);
                // The phone is also written to the default preferences file, separate from sp.
                SPUtils.getInstance().put("USER_PHONE_LOGIN", phone);
                // Files cached by a previous account, the picture and the recording directory, are
                // removed before the new user's data is stored.
                File s2 = new File(Constants.CDCARD_PATH_PICTRUE + "picture.jpg");
                File file = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR);
                if (s2.exists()) {
                    s2.delete();
                }
                FileUtils.delete(file);
                sp.put("uname", loginBean.getUserName());
                sp.put("isVip", loginBean.getIsVip());
                sp.put(LOGIN_TIME, System.currentTimeMillis());
                sp.put(USER_EMAIL, phone);
                // Two differently enciphered copies of the raw password are stored; the reset flow
                // refreshes both, so any new stored form must be added in both places.
                sp.put("u_pw20140101", psdEncipher);
                sp.put("u_pw", DesUtil.encipher20170407(pwd));
                sp.put("upic", loginBean.getUserPic());
                String token = loginBean.getUserToken();
                // A token is required to finish login; only with one are the privacy consent,
                // navigation home, user-id fetch and success events run.
                if (!TextUtils.isEmpty(token)) {
                    ConfigsForHttpretrofitSDK.setToken("Bearer " + token);
                    ApiUtils.getApi(ApiUserPrivacy.class).agreePrivacyPolicy(true,null);//同意隐私政策
                    AccountHelper.goHome();
                    AccountHelper.getIDOfUser();
                    MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录成功");
                    MobclickAgentEventImpl.onEvent(Utils.getApp(), "Login_Success");//友盟统计登录成功埋点
                } else {
                    /**接口规定必须有个token，测试需要的*/
                    if (ConfigsCommon.isOpenWhenDebug()){
                        // In debug configuration a missing token crashes at once so the server
                        // problem is visible; release builds fall through to the failure path
                        // instead.
                        throw new IllegalStateException("登录接口没返回token");
                    }
                    // Reuses this callback's own onFailur, so the LiveData gets tokenNullPrompted
                    // while the toast shows the fixed network-error text.
                    onFailur(tokenNullPrompted);
                }
            }

            @Override
            public void onFailur(String... s) {

                // The LiveData receives the first error string, or a default when none is passed;
                // the toast text is the same in both branches.
                ldloginResutl.setValue(s != null && s.length > 0 ? s[0] : "可能网络错误");
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(s != null && s.length > 0 ? "网络异常" : "网络异常");
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录-网络错误");
            }

            @Override
            public void onNullData() {
                // No data in a reply is reported as its own fixed message rather than as a
                // failure.
                ldloginResutl.setValue("空数据");
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录-空");
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("空数据");
            }

            // Left empty, so when a request cannot be sent no message reaches the LiveData or a
            // toast.
            @Override
            public void cantRequest(int... i) {

            }
        });
    }

    /**
     * Message used by all three login success paths when the server returns no token.
     */
    String tokenNullPrompted = "账号验证不通过";

    /**
     * 验证码登录,新用户则直接注册
     */
    public void loginCaptcha(View view, final String phone, final String code, String areacode) {
        // Same setup as loginPw, but no password is sent: UserName and UserPwd go out empty and
        // the server decides whether the phone is an existing or a new account.
        isLoginOrResetPw = true;
        ApiUtils.getApi(ApiInitSDKs.class).intiSdk();
        MobclickAgentEventImpl.onEvent(Utils.getApp(), "Login_Click");
        final String s = com.syvotix.common.util.DesUtil.encipherAES2Base64(phone);
        String channel = Constants.getChannel();
        HashMap<String, String> addinfo = new HashMap<>();
        try {
            // Here the device id comes from AoidUtils and is sent as "Phone_Type"; a failure is
            // printed and the key is left out.
            addinfo.put("Phone_Type", new AoidUtils().getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        addinfo.put("Code", code);
        addinfo.put("Phone", s);
        addinfo.put("UserName", "");
        if (!TextUtils.isEmpty(areacode)) {
            addinfo.put("AreaCode", areacode);
        }
        addinfo.put("UserPwd", "");
        // The channel string is sent as SourceType, while Channel is the fixed value "3", the
        // reverse of loginPw's use of the channel.
        addinfo.put("SourceType", channel);
        addinfo.put("RegId", ApiUtils.getApi(ApiJpush.class).getRegid());
        addinfo.put("AppTagID", String.valueOf(74));
        addinfo.put("Phone_Brand", "");
        addinfo.put("Channel", "3");
        addinfo.put("AppSystemType", "0");
        // The analytics user id is sent as AnonymousId only when it is non-empty.
        String seneorsDataUserId = SensorsDataHelper.getSeneorsDataUserId();
        if (!TextUtils.isEmpty(seneorsDataUserId)) {
            addinfo.put("AnonymousId", seneorsDataUserId);
        }
        startLoading();
        HashMap<String, String> stringStringHashMap = (HashMap) URLUtils.addSign(addinfo);
        // Posted to the user-base host under the SuperApp_Login_Fast endpoint, not the host used
        // by loginPw and resetPw.
        HttpUtil.postURLUserBase(SuperApp_Login_Fast, stringStringHashMap, new CallBackForRetrofitChild<LoginBean>() {
            @Override
            public void onEnd() {
                isLoginOrResetPw = !isLoginOrResetPw;
                hideEmptyOrErrUI();
            }

            @Override
            public void onElseCode(int code, String msg) {
                ldloginResutl.setValue(msg);
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg);
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录-"+msg);
            }

            @Override
            public void onSucceed(LoginBean loginBean) {
                super.onSucceed(loginBean);
                int userType = loginBean.getUserType();//userType：0老用户  其他为新用户

                SPUtils.getInstance().put("USER_PHONE_LOGIN", phone);
                // An existing user takes the same steps as password login, minus the stored
                // password forms, then also records login type 1.
                if (userType == 0) {//对于老用户来说,跟登录的功能一样
                    File s2 = new File(Constants.CDCARD_PATH_PICTRUE + "picture.jpg");
                    File file = new File(Constants.CDCARD_PATH_PICTRUE + Constants.RECOID_AUDIO_DIR);
                    if (s2.exists()) {
                        s2.delete();
                    }
                    FileUtils.delete(file);
                    sp.put("uname", loginBean.getUserName());
                    sp.put("isVip", loginBean.getIsVip());
                    sp.put(LOGIN_TIME, System.currentTimeMillis());
                    sp.put(USER_EMAIL, phone);
                    sp.put("upic", loginBean.getUserPic());
                    String token = loginBean.getUserToken();
                    if (!TextUtils.isEmpty(token)) {
                        ConfigsForHttpretrofitSDK.setToken("Bearer " + token);
                        AccountHelper.getIDOfUser();
                        AccountHelper.goHome();
                        MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录成功");
                        MobclickAgentEventImpl.onEvent(Utils.getApp(), "Login_Success");//友盟统计登录成功埋点
                        ApiUtils.getApi(ApiUserPrivacy.class).agreePrivacyPolicy(true,null);//同意隐私政策
                        UserUtils.setLoginType(1);
                    } else {
                        /**接口规定必须有个token，测试需要的*/
                        if (ConfigsCommon.isOpenWhenDebug()){
                            throw new IllegalStateException("登录接口没返回token");
                        }
                        // Same failure routing as in loginPw; here the toast shows the login-error
                        // text.
                        onFailur(tokenNullPrompted);
                    }
                } else {
                    // A new account stores UID and name through UserUtils, writes only login time
                    // and phone to the "user_info" file, and keeps the cached picture, VIP flag
                    // and avatar untouched.
                    int uid = loginBean.UID;
                    String userName = loginBean.getUserName();
                    UserUtils.setUIdNew(uid);
                    UserUtils.setName(userName);
                    // Opens "user_info" by name again instead of using sp.
                    SPUtils spUtils = SPUtils.getInstance("user_info");
                    spUtils.put(LOGIN_TIME, System.currentTimeMillis());
                    spUtils.put(USER_EMAIL, phone);
                    String token = loginBean.getUserToken();
                    if (!TextUtils.isEmpty(token)) {
                        ConfigsForHttpretrofitSDK.setToken("Bearer " + token);
                        AccountHelper.getIDOfUser();
                        BusinessLogicUtil.setFirstRegister();//赋值此账号曾经注册过
                        MobclickAgentEventImpl.onEvent(Utils.getApp(), "Register_Success");
                        MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthRegister","注册成功");
                        com.syvotix.extralib.utlis.analysis.umeng.Utils.burialStatistics(Utils.getApp(), UserUtils.isVip(), "NormalRegisterASuccess");//正常流程注册埋点
                        ApiUtils.getApi(ApiUserPrivacy.class).agreePrivacyPolicy(true,null);//同意隐私政策
                        UserUtils.setLoginType(1);
                        // New users are sent to the main page through ApiBootstrapper and a push
                        // navigation call, not through AccountHelper.goHome.
                        ApiUtils.getApi(ApiBootstrapper.class).startMainPage(Utils.getApp());
                        ApiUtils.getApi(ApiJpush.class).nav();
                    } else {
                       if (ConfigsCommon.isOpenWhenDebug()){
                            throw new IllegalStateException("注册接口没返回token");
                        }
                        onFailur(tokenNullPrompted);
                    }
                }
            }

            @Override
            public void onFailur(String... s) {
                // The first error string or a default goes to the LiveData; the toast shows the
                // login-error text either way.
                ldloginResutl.setValue(s != null && s.length > 0 ? s[0] : "登录错误");
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(s != null && s.length > 0 ? "登录错误" : "登录错误");
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录-网络错误");
            }

            @Override
            public void onNullData() {
                ldloginResutl.setValue("空数据");
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("空数据");
                MobclickAgentEventImpl.onEvent(Utils.getApp(),"AuthLogin","登录-空数据");
            }

            @Override
            public void cantRequest(int... args) {

            }
        });
    }

    /**
     * Shows a centered pop_vip_expire dialog that ignores back presses and outside touches, so
     * tapping tv_know is the only way to close it.
     */
    private void showVipExpiredPop(Context context) {
        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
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
                                // The dialog is dismissed first, and the click is then reported to
                                // analytics.
                                dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }).show();
    }

    /**
     * 通过验证码重置密码
     */
    public void resetPw(final String phone, String code, final String pass, String areaCode) {
        // Starts loading without ApiInitSDKs or a login click event, unlike the two login methods.
        isLoginOrResetPw = true;
        startLoading();
        HashMap<String, String> params = new HashMap<>();
        String s = com.syvotix.common.util.DesUtil.encipherAES2Base64(phone);
        String s1 = com.syvotix.common.util.DesUtil.encipherAES2Base64(pass);
        params.put("Phone", s);
        params.put("Pwd", s1);
        params.put("Code", code);
        // Type "0" is fixed; no channel, device or tag fields are sent for a reset.
        params.put("Type", "0");
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("AreaCode", areaCode);
        }
        HashMap<String, String> stringStringHashMap = (HashMap) URLUtils.addSign(params);
        // The reply is parsed as PrimarySchool_ResetPwd.DataBean, and success is judged by its own
        // code field on top of the transport callback.
        HttpUtil.postURLPrimarySchool(PrimarySchool_ResetPwd, stringStringHashMap, new CallBackForRetrofitChild<PrimarySchool_ResetPwd.DataBean>() {
            @Override
            public void onEnd() {
                isLoginOrResetPw = !isLoginOrResetPw;
                hideEmptyOrErrUI();
            }

            @Override
            public void onElseCode(int code, String msg) {
                ldloginResutl.setValue(msg);
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg);
            }

            @Override
            public void onSucceed(PrimarySchool_ResetPwd.DataBean dataBean) {
                super.onSucceed(dataBean);
                // Only the string "0" counts as success; any other code is treated as a reset
                // failure.
                switch (dataBean.getCode()) {
                    case "0":
                        // Both stored password forms are refreshed to the new password so they
                        // match what login would store.
                        UserUtils.savePwEncrypted20140101(pass);//savePw_20140101_Encrypted
                        UserUtils.savePwEncrypted20170407(pass);//savePw_20170407_Encrypted
                        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show("更新成功");
                        ldloginResutl.setValue("密码更新成功");
                        break;
                    default:
                        // onFailur puts the server message in the LiveData and shows the fixed
                        // failure toast; the next line sets the same message again.
                        onFailur(dataBean.getMsg());                        //非零容错,不崩溃
                        ldloginResutl.setValue(dataBean.getMsg());
                        break;
                }
            }

            @Override
            public void onFailur(String... s) {
                // With an error string the LiveData gets it and the toast shows the reset-failure
                // text; with none, both show the server-error default.
                ldloginResutl.setValue(s != null && s.length > 0 ? s[0] : "可能服务器错误");
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(s != null && s.length > 0 ? "重置密码失败" : "可能服务器错误");
            }

            @Override
            public void cantRequest(int... s) {

            }
        });
    }

    /**
     * The first call creates both the LiveData and a 60-second timer ticking every second; later
     * calls return the same LiveData and leave the timer alone.
     */
    LiveData<String> getLDCountdowntime() {
        if (ldTimeCountDown == null) {
            ldTimeCountDown = new MutableLiveData<>();
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // millis2TimeSpan with SEC divides by 1000 and truncates, so a tick at 59,990
                    // ms left shows 59 and one at 58,999 shows 58.
                    ldTimeCountDown.setValue(ConvertUtils.millis2TimeSpan(millisUntilFinished, TimeConstants.SEC) + "秒后重新获取");
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the button text switches to a retry label.
                    ldTimeCountDown.setValue("重新获取");
                }
            };
        }
        return ldTimeCountDown;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Creates the message LiveData on first call; it must run before any login or reset request,
     * because the callbacks write to the field directly.
     */
    LiveData<String> getLDLoginbtn() {
        if (ldloginResutl == null) {
            ldloginResutl = new MutableLiveData<>();
        }
        return ldloginResutl;
    }

    /**
     * 获取验证码,smsType 为 1 和 6 时分别走不同的接口
     */
    public void getCaptcha(String phoneNumber, int smsType, String areaCode) {
        // smsType 1 posts SendSmsMessageCode to the common host and smsType 6 posts
        // UserBase_SendSms to the user-base host; any other value sends nothing.
        if (smsType == 1) {
            HashMap<String, String> obj = new HashMap<>();
            obj.put("Phone", com.syvotix.common.util.DesUtil.encipherAES2Base64(phoneNumber));
            obj.put("VerifyType", "0");
            if (!TextUtils.isEmpty(areaCode)) {
                obj.put("AreaCode", areaCode);
            }
            obj.put("smsType", "" + smsType);
            obj.put("UserIp", "ip");
            // Same raw HashMap cast on the signed map as in the login methods.
            HashMap<String, String> stringStringHashMap = (HashMap) URLUtils.addSign(obj);
            HttpUtil.postURLcommon("SendSmsMessageCode", stringStringHashMap, new CallBackForRetrofitChild() {
                @Override
                protected void onSucceedString(String jsonObject) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the button usable.
                    timer.start();
                    super.onSucceedString(jsonObject);
                }

                @Override
                protected void onNullData() {
                    // A reply without data is handled as success with an empty body, so the
                    // countdown still starts.
                    onSucceedString("");
                }

                @Override
                protected void onElseCode(int backCode, String errMsg) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(errMsg);
                    // Errors reset the button text so the user can ask again; this needs
                    // getLDCountdowntime to have run first.
                    ldTimeCountDown.setValue("获取验证码");
                }

                // Left empty because no loading UI was started for the code request.
                @Override
                public void onEnd() {

                }

                @Override
                public void onFailur(String... err) {
                    ldTimeCountDown.setValue("获取验证码");
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(err != null && err.length > 0 ? err[0] : "获取验证码错误");
                }

                @Override
                public void cantRequest(int... args) {

                }
            });
        } else if (smsType == 6) {
            // Unlike smsType 1, this request sends the analytics id, system type and app tag, and
            // no VerifyType or UserIp.
            HashMap<String, String> obj = new HashMap<>();
            obj.put("Phone", com.syvotix.common.util.DesUtil.encipherAES2Base64(phoneNumber));
            String seneorsDataUserId = SensorsDataHelper.getSeneorsDataUserId();
            if (!TextUtils.isEmpty(seneorsDataUserId)) {
                obj.put("AnonymousId", "" + seneorsDataUserId);
            }
            obj.put("AppSystemType", "0");
            obj.put("smsType", "" + smsType);
            obj.put("AppTagID", "74");
            if (!TextUtils.isEmpty(areaCode)) {
                obj.put("AreaCode", areaCode);
            }
            HashMap<String, String> stringStringHashMap = (HashMap) URLUtils.addSign(obj);
            HttpUtil.postURLUserBase("UserBase_SendSms", stringStringHashMap, new CallBackForRetrofitChild() {

                @Override
                protected void onSucceedString(String jsonObject) {
                    // As in the other branch, the countdown starts only on server success or on
                    // empty data.
                    timer.start();
                    super.onSucceedString(jsonObject);
                }

                @Override
                protected void onElseCode(int backCode, String errMsg) {
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(errMsg);
                    ldTimeCountDown.setValue("获取验证码");
                }

                @Override
                protected void onNullData() {
                    onSucceedString("");
                }

                @Override
                public void onFailur(String... err) {
                    ldTimeCountDown.setValue("获取验证码");
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(err != null && err.length > 0 ? err[0] : "获取验证码错误");
                }

                @Override
                public void onEnd() {
                }

                @Override
                public void cantRequest(int... args) {

                }
            });
        }
    }

    /**
     * Country row for the area-code list: a one-argument instance is an index entry with isIndex
     * set, and a two-argument one is a country with its dialing code.
     */
    static class DataBean {
        @Override
        public String toString() {
            // Prints only the name and pinyin; phoneCode and isIndex are left out.
            return "DataBean{" +
                    "countryName='" + countryName + '\'' +
                    ", countryPinyin='" + countryPinyin + '\'' +
                    '}';
        }

        String countryName;
        String countryPinyin;
        String phoneCode;
        boolean isIndex;

        public DataBean(String countryName) {
            isIndex = true;
            this.countryName = countryName;
        }

        public DataBean(String countryName, String phoneCode) {
            this.countryName = countryName;
            this.phoneCode = phoneCode;
        }

        /**
         * Splits countryPinyin on single spaces, so "a bc" gives ["a", "bc"]; countryPinyin has to
         * be non-null.
         */
        List<String> getPinyinSplit() {
            return Arrays.asList(countryPinyin.split(" "));
        }
    }

    /**
     * Group read by Gson from code.json: key is the group label and data holds that group's
     * DataBean rows.
     */
    class ItemAreacode {
        String key;
        List<DataBean> data;
    }
}
