/*
 * Runs the full-screen welcome screen. It shows the privacy agreement on first launch, initialises
 * the one-key login API once agreement is known, and after a short delay hands off to SplashAdAty.
 * The start-page ad request is fired in onCreate alongside that delay. Whatever its callback has
 * stored by the time the delayed task runs is passed on as intent extras. If the answer has not
 * arrived, isGetNetSuccess is still false and SplashAdAty repeats the request itself.
 */
package com.syvotix.apps.mmain;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.syvotix.apps.activity.xml.BaseActivity;
import com.syvotix.apps.bean.AppStartPage;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.extralib.utlis.OpenInstallHepler;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.webview.WebViewHelper;
import com.syvotix.loginonekey.export.ApiLoginJ;
import com.syvotix.privacy.export.privacy.ApiUserPrivacy;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.HashMap;

import lions.pkg.R;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Holds the delayed launch of SplashAdAty; onDestroy clears its queue so the launch cannot
     * fire after this activity is destroyed.
     */
    private Handler myHander;
    //获取接口上的广告数据，方便传递以下个界面
    boolean isGetNetSuccess = false;
    private String imageUrl;
    /**
     * These empty defaults are what SplashAdAty receives when no ad was parsed, and an empty link
     * makes it skip the ad.
     */
    private String linkUrl = "";
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置主题
        setTheme(R.style.AppThemeBase);
        super.onCreate(savedInstanceState);
        //全屏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.syvotix.talkshowonecloud.R.layout.abc_activity_welcome);
        OpenInstallHepler.getInstance().wakeUp(getIntent());
        myHander = new Handler();

        // The stored flag records an earlier agreement, so returning users skip the dialog and
        // wait 1800 ms, while first-time users wait 1000 ms after confirming.
        if (SPUtils.getInstance().getBoolean("isComingPrivacyActivity", false)) {
            ApiUtils.getApi(ApiLoginJ.class).init();
            jumpToSplashActivity(1800);
        } else {
            ApiUtils.getApi(ApiUserPrivacy.class).showAgreePop(this, new ApiUserPrivacy.PricacyCallback() {
                @Override
                public void cancel() {
                    // Declining closes every activity without initialising login or scheduling the
                    // splash.
                    ActivityUtils.finishAllActivities();
                }

                @Override
                public void confirm() {
                    ApiUtils.getApi(ApiLoginJ.class).init();
                    SPUtils.getInstance().put("isComingPrivacyActivity", true);
                    jumpToSplashActivity(1000);
                }
            });
        }

        WebViewHelper.getInstance().prepareNewWebView();

        //追踪激活用户
        SensorsDataHelper.getInstance().trackInstallation();

        //请求广告数据
        getAdUrl();
    }

    private void jumpToSplashActivity(long delayMillis) {
        // The extras are read when the delayed task runs, not when it is posted, so an ad response
        // that arrives during the delay is still passed on.
        myHander.postDelayed(() -> {
            Intent intent = new Intent();
            intent.setClass(WelcomeActivity.this, SplashAdAty.class);
            intent.putExtra("isGetNetSuccess", isGetNetSuccess);
            intent.putExtra("imageUrl", "" + imageUrl);
            intent.putExtra("linkUrl", "" + linkUrl);
            intent.putExtra("title", "" + title);
            startActivity(intent);
            finish();
        }, delayMillis);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstallHepler.getInstance().wakeUp(getIntent());
    }

    @Override
    protected void onDestroy() {
        if (myHander != null) {
            // Drops the pending launch posted by jumpToSplashActivity.
            myHander.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected boolean getIsTransparent() {
        return false;
    }

    public void getAdUrl() {
        final HashMap map = new HashMap<>();
        map.put("AppTagID", "74");//app启动页广告专用
        HttpUtil.request1(new HttpUtil.GetCall<ResponseBody>() {
            @Override
            public Call<ResponseBody> getCall(PostService service) {
                return service.AppStartPage("https://api.example/api/PrimarySchool/AppStartPage", (HashMap) URLUtils.addSign(map));
            }
        }, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Set before parsing, so any response tells SplashAdAty not to request again,
                    // even one with a non-zero ErrorCode or an unparseable body. In that case
                    // linkUrl keeps its empty default and the ad is skipped.
                    isGetNetSuccess = true;
                    String reallyStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(reallyStr);
                    int errorStr = jsonObject.getInt("ErrorCode");
                    String msgOfBody = jsonObject.getString("Msg");
                    Object body = jsonObject.get("Body");
                    //待优化：只有对象或数组的情况直接返回很多杂乱字符串
                    if (errorStr == 0 && body != null) {
                        if (!TextUtils.isEmpty(body.toString())) {
                            if (body.toString().startsWith("{")) {
                                if (body.toString().endsWith("}")) {
                                    //合法
                                }
                            }
                        }
                    }
                    // Only ErrorCode 0 fills the fields, and the delayed launch picks them up only
                    // if it has not run yet.
                    if (errorStr == 0) {
                        JSONObject dataBody = jsonObject.getJSONObject("Body");
                        String json = dataBody.toString();
                        Gson gson = new Gson();
                        AppStartPage.AppStartPageBody dataBodyBean = gson.fromJson(json, AppStartPage.AppStartPageBody.class);
                        imageUrl = dataBodyBean.getImage_Url();
                        linkUrl = dataBodyBean.getLink_Url();
                        title = dataBodyBean.getBTitle();
                    }
                } catch (Exception e) {
                    // onFailure does nothing, so errors leave the fields as they are and the
                    // welcome flow continues on its timer.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

}
