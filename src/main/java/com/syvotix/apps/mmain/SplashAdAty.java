/*
 * Shows a full-screen start-page advert, then hands off to the login flow or the main page at most
 * once. The ad data arrives in one of two ways: through intent extras when the launching screen
 * already fetched it, or through updateUrl, which asks the start-page endpoint itself. On either
 * path, an ad with a link has its image loaded with Glide and its image tap wired to open the
 * link. Its image, link and title are stored through SPUtils, and showAd starts the skip
 * countdown. Every exit (countdown end, skip tap, image tap, empty link, error code, failed
 * request) goes through startNextPage, whose hasPass flag stops navigation from running twice.
 */
package com.syvotix.apps.mmain;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvotix.aoid.AoidUtils;
import com.syvotix.appentrance.export.mainpage.ApiBootstrapper;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.bean.AppStartPage;
import com.syvotix.apps.mwebview.WebActivity;
import com.syvotix.apps.utils.UserUtils;
import com.syvotix.apps.utils.retrofit.HttpUtil;
import com.syvotix.apps.utils.retrofit.calls.PostService;
import com.syvotix.base.httpretrofit.URLUtils;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.loginonekey.export.ApiLoginJ;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashAdAty extends BaseVActivity implements ISplashAd{

     private static final String TAG = "SplashAdAty";
     /**
      * Base countdown length; showAd adds 200 ms to it, so the timer runs for 3200 ms in total.
      */
     private static final int AD_DELAY_MILLIS = 3000;
     /**
      * SPUtils keys for the image URL, link and title of the most recently shown ad; each value is
      * overwritten whenever an ad is displayed.
      */
     public static final String SPLASH_AD_IMG_URL = "splash_ad_img_url";
     public static final String SPLASH_AD_LINK_URL = "splash_ad_link_url";
     public static final String SPLASH_AD_TITLE = "splash_ad_title";
     public static final String SPLASH_AD_ASS_ID = "splash_ad_ass_id";
     public static final String SPLASH_AD_ASS_TYPE = "splash_ad_ass_type";
     private ImageView iv;
     private TextView tvPass;
     /**
      * Set by the first startNextPage call. Later calls from the timer or from either click
      * listener return at once, so the next page and the ad link are each opened at most once.
      */
     private boolean hasPass = false;
     /**
      * Kept in a field so that onDestroy can cancel it and onFinish cannot run against a destroyed
      * activity.
      */
     private CountDownTimer countDownTimer;

     public String getImgUrl() {
          return SPUtils.getInstance().getString(SPLASH_AD_IMG_URL);
     }

     public void saveImgUrl(String imgUrl) {
          SPUtils.getInstance().put(SPLASH_AD_IMG_URL, imgUrl);
     }

     public String getLinkUrl() {
          return SPUtils.getInstance().getString(SPLASH_AD_LINK_URL);
     }

     public void saveLinkUrl(String linkUrl) {
          SPUtils.getInstance().put(SPLASH_AD_LINK_URL, linkUrl);
     }

     /**
      * Read at tap time by the skip listener and by the remotely fetched ad's image listener, so
      * they report whatever title saveAdTitle stored last.
      */
     public String getAdTitle() {
          return SPUtils.getInstance().getString(SPLASH_AD_TITLE);
     }

     public void saveAdTitle(String adTitle) {
          SPUtils.getInstance().put(SPLASH_AD_TITLE, adTitle);
     }

     @Override
     public void showAd() {
          countDownTimer = null;
          MyLogUtil.d(TAG, "跳过 (2)");
          tvPass.setText("跳过 (2)");
          tvPass.setVisibility(View.VISIBLE);
          // With 3200 ms and 1500 ms steps, the first tick comes at about 3200 ms left and shows
          // 3200/1500 = 2. The next comes at about 1700 ms and shows 1, since integer division
          // truncates. onFinish runs when the time is used up.
          countDownTimer = new CountDownTimer(AD_DELAY_MILLIS + 200, 1500) {
               @Override
               public void onTick(long millisUntilFinished) {
                    String text = ("跳过 (" + millisUntilFinished / 1500 + ")");
                    MyLogUtil.d(TAG, text);
                    tvPass.setText(text);
               }

               @Override
               public void onFinish() {
                    startNextPage();
               }
          };
          countDownTimer.start();
     }

     @Override
     protected boolean getNewTitlebar() {
          return true;
     }

     @Override
     protected int getLayoutId() {
          return R.layout.aty_splash_ad;
     }

     @Override
     protected void onDestroy() {
          super.onDestroy();
          if (countDownTimer != null) {
               countDownTimer.cancel();
          }
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          iv = findViewById(R.id.iv_ad);
          tvPass = findViewById(R.id.tv_pass);
          tvPass.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    //定义公共部分
                    String adTitle;
                    // Falls back to a fixed page title for the analytics event when no ad title
                    // has been saved yet.
                    if (!TextUtils.isEmpty(getAdTitle())) {
                         adTitle = getAdTitle();
                    } else {
                         adTitle = "示例英语启动页";
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("function_id", "广告页");
                    map.put("icon_id", "location_2");
                    map.put("icon_name", "跳过");
                    map.put("$title", adTitle);
                    //首页：有登录信息的
                    //注册页：无登录信息的
                    if(!TextUtils.isEmpty(UserUtils.getToken())) {
                         map.put("to_title", "首页");
                    } else{
                         map.put("to_title", "示例英语注册页");
                    }
                    AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);
                    LogUtils.e("广告", adTitle);
                    // If the countdown has already finished, hasPass turns this call into a no-op,
                    // but the click is still tracked afterwards.
                    startNextPage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
               }
          });
          // False, which is also the default when the extra is missing, sends control to updateUrl
          // below.
          boolean isGetNetSuccess = getIntent().getBooleanExtra("isGetNetSuccess", false);
          if (isGetNetSuccess) {
               //网络请求成功
               String imageUrl = getIntent().getStringExtra("imageUrl");
               String linkUrl = getIntent().getStringExtra("linkUrl");
               String mTitleStr = getIntent().getStringExtra("title");

               // WelcomeActivity sends an empty string as linkUrl when no ad was parsed. So an
               // empty link means no ad: the skip label is hidden, the image is never loaded and
               // the page moves on at once.
               if (TextUtils.isEmpty(linkUrl)) {
                    tvPass.setVisibility(View.GONE);
                    //授权处理
                    if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                         // The device ID is saved when phone-state permission is granted, and also
                         // on API 29 or higher whatever the permission; when both hold,
                         // saveDeviceId runs twice.
                         new AoidUtils().saveDeviceId(getApplicationContext(), null);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                         new AoidUtils().saveDeviceId(getApplicationContext(), null);
                    }
                    startNextPage();
               } else {
                    // The image loads asynchronously while the countdown below starts right away.
                    Glide.with(SplashAdAty.this).load(imageUrl).into(iv);
                    if (!TextUtils.isEmpty(linkUrl)) {
                         iv.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                   // Navigation runs first, so WebActivity for the ad link is
                                   // started after the login or main page. The analytics event is
                                   // recorded afterwards.
                                   startNextPage(linkUrl, mTitleStr);
                                   //埋点代码
                                   Map<String, Object> map = new HashMap<>();
                                   map.put("function_id", "广告页");
                                   map.put("icon_id", "location_1");
                                   map.put("icon_name", "查看详情");
                                   map.put("$title", title);
                                   map.put("to_title", linkUrl);
                                   AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);
                                   LogUtils.e("广告", title);
                                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
                              }
                         });
                    }

                    tvPass.setVisibility(View.VISIBLE);
                    //授权处理
                    if (Build.VERSION.SDK_INT >= 29) {
                         new AoidUtils().saveDeviceId(getApplicationContext(), null);
                    } else if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                         new AoidUtils().saveDeviceId(getApplicationContext(), null);
                    }
                    MyLogUtil.e(TAG, "\nimageUrl = " + imageUrl + "\nlinkUrl = " + linkUrl);
                    // Persisting the ad before the countdown starts means a skip tap during the
                    // countdown already reads the new title through getAdTitle.
                    saveImgUrl(imageUrl);
                    saveLinkUrl(linkUrl);
                    saveAdTitle("" + mTitleStr);
                    showAd();
               }
          } else {
               //网络没有获取到，需要线上请求图片地址
               updateUrl();

          }

     }

     @Override
     public void startNextPage() {
          startNextPage(null, null);
     }

     /**
      * A user who is not logged in goes to the one-key login flow; a logged-in user goes to the
      * main page. This activity then finishes, and a non-empty link is opened in WebActivity, so
      * the web page is the last activity started.
      */
     public void startNextPage(String link, String title) {
          if (hasPass) {
               return;
          }
          hasPass = true;

          // CrashUtils is only initialised when the test flag in ConfigsCommon is on.
          if (ConfigsCommon.isOpenWhenTest) {
               CrashUtils.init();
          }

          if (!UserUtils.isLogin()) {
               ApiUtils.getApi(ApiLoginJ.class).LoginAuth();
          } else {
               ApiUtils.getApi(ApiBootstrapper.class).startMainPage(this);
          }
          finish();
          if (!TextUtils.isEmpty(link)) {
               WebActivity.startSelf(link, title);
          }
     }

     @Override
     public void onBackPressed() {

     }

     @Override
     public void updateUrl() {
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
                         MyLogUtil.d(TAG, "" + response.toString());
                         // Retrofit returns a null body for non-2xx responses, so those throw here
                         // and reach onFailure through the catch block.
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
                         if (errorStr == 0) {
                              // getJSONObject throws when Body is not a JSON object, which also
                              // ends in onFailure through the catch block.
                              JSONObject dataBody = jsonObject.getJSONObject("Body");
                              String json = dataBody.toString();
                              Gson gson = new Gson();
                              AppStartPage.AppStartPageBody dataBodyBean = gson.fromJson(json, AppStartPage.AppStartPageBody.class);
                              String imageUrl = dataBodyBean.getImage_Url();
                              String linkUrl = dataBodyBean.getLink_Url();
                              String bTitle = dataBodyBean.getBTitle();
                              // Unlike the intent path, an empty link still shows the image and
                              // the countdown; only the image tap handler is left out.
                              Glide.with(SplashAdAty.this).load(imageUrl).into(iv);
                              if (!TextUtils.isEmpty(linkUrl)) {
                                   iv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                             // Read at tap time, after saveAdTitle below has
                                             // already stored bTitle.
                                             String adTitle = getAdTitle();
                                             startNextPage(linkUrl, adTitle);
                                             //埋点代码
                                             Map<String, Object> map = new HashMap<>();
                                             map.put("function_id", "广告页");
                                             map.put("icon_id", "location_1");
                                             map.put("icon_name", "查看详情");
                                             map.put("$title", adTitle);
                                             map.put("to_title", linkUrl);
                                             AnalysisUtils.getInstance().addAnalysisEvent(getActivity(), "ClickIcon", map);
                                             LogUtils.e("广告", adTitle);
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                   });
                              }

                              tvPass.setVisibility(View.VISIBLE);
                              //授权处理
                              if (Build.VERSION.SDK_INT >= 29) {
                                   new AoidUtils().saveDeviceId(getApplicationContext(), null);
                              } else if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                                   new AoidUtils().saveDeviceId(getApplicationContext(), null);
                              }
                              MyLogUtil.e(TAG, "\nimageUrl = " + imageUrl + "\nlinkUrl = " + linkUrl);
                              saveImgUrl(imageUrl);
                              saveLinkUrl(linkUrl);
                              saveAdTitle(bTitle);
                              showAd();
                         } else {
                              // A non-zero ErrorCode means no ad: the skip label is hidden, the
                              // device ID is saved and the next page opens straight away.
                              tvPass.setVisibility(View.GONE);
                              //授权处理
                              if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                                   new AoidUtils().saveDeviceId(getApplicationContext(), null);
                              }
                              if (Build.VERSION.SDK_INT >= 29) {
                                   new AoidUtils().saveDeviceId(getApplicationContext(), null);
                              }
                              startNextPage();
                         }
                    } catch (Exception e) {
                         // Any parse or null error is passed to onFailure, so a malformed response
                         // still ends in startNextPage.
                         onFailure(call, e);
                    }
               }

               @Override
               public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Logs the throwable, or a placeholder when it is null, then leaves without an
                    // ad in the same way as a non-zero ErrorCode.
                    MyLogUtil.e("SplashAdAtyfailure", t == null ? "t == null" : t.toString());
                    tvPass.setVisibility(View.GONE);
                    //授权处理
                    if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                         new AoidUtils().saveDeviceId(getApplicationContext(), null);
                    }
                    if (Build.VERSION.SDK_INT >= 29) {
                         new AoidUtils().saveDeviceId(getApplicationContext(), null);
                    }
                    startNextPage();
               }
          });
     }
}
