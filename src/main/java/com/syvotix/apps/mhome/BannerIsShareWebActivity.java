/*
 * Shows a web page in a WebView and lets that page open native screens, shares, image saving,
 * audio recording and file upload through a JavaScript bridge registered as "js_callback".
 * initView reads the launch intent (either a serialized BannerBean or plain link extras), builds
 * the URL, configures the WebView and installs the chrome and view clients. The AndroidtoJs
 * methods are called by WebView on its bridge thread, so the ones that touch views or the WebView
 * first hop to the UI thread with runOnUiThread. File upload keeps the page's pending
 * ValueCallback in a field until onActivityResult or the pop's cancel answers it. Back and close
 * share logic for push launches that restarts MainActivity when it is absent from the activity
 * stack.
 */
package com.syvotix.apps.mhome;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.aiclassroom.export.ApiAiClassRoom;
import com.syvotix.appentrance.export.mainpage.ApiMainJumpBookClass;
import com.syvotix.apps.bean.BannerBean;
import com.syvotix.apps.bean.ClassVideoDetailBean;
import com.syvotix.apps.event.GoBooksTeacherEvent;
import com.syvotix.apps.mhome.airecord2.AudioRecorder;
import com.syvotix.apps.mhome.airecord2.IAudioCallback;
import com.syvotix.apps.mhome.airecord2.IAudioFinishBase64allback;
import com.syvotix.apps.mmain.MainActivity;
import com.syvotix.apps.model.DubHome;
import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.apps.mvip.GetNewClassCourse;
import com.syvotix.apps.mwebview.AndroidtoJsSub;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.apps.view.SaveImagePop;
import com.syvotix.apps.view.SetHeaderPop3;
import com.syvotix.apps.wedget.BaseConFirmPop;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.export.classtool.OpenClassTop;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.bean.GoPublicClassEvent;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.syvotix.extralib.utlis.analysis.AnalysisUtils;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.permission.PermissionHelper;
import com.syvotix.extralib.utlis.webview.ImageUrlBean;
import com.syvotix.extralib.utlis.webview.WebViewHelper;
import com.syvotix.interactionclass.export.AiTypeModelBean;
import com.syvotix.interactionclass.export.ApiInteractionTemp;
import com.syvotix.picturebook.export.api.ApiPicBook;
import com.syvotix.picturebook.export.api.BookPicBean;
import com.syvotix.social.export.share.AiyuekeBean;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.social.export.share.ShareLinkBean;
import com.syvotix.standard.base.OnBaseCallBack;
import com.syvotix.yueke.export.api.ApiAIyueke;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 首页宣传图片点击进入webview
 */
public class BannerIsShareWebActivity extends BaseVActivityModify<BannerWebPresenter> implements View.OnClickListener {
    /**
     * Intent key for the serialized BannerBean. initView reads it back with getSerializableExtra,
     * and whether it is present decides between the banner path (URL built from LinkUrl) and the
     * plain "link_url" path.
     */
    public static final String EXTRA_BEAN = "extra_bean";

    /**
     * Set only in initView. On the banner path it holds LinkUrl plus the appended tracking query;
     * on the link path it holds the URL returned by SensorsDataHelper. It is also compared in
     * onProgressChanged and in onPermissionRequest.
     */
    private String linkUrl;//网页地址
    private WebView mWebView;
    private ImageView mIvMustBook;
    private boolean isAiyueke;
    private View mLayoutNetworkError;
    private boolean isComeFromPush;
    /**
     * From the "is_go_first" extra; when true, onBackPressed steps back once per received title
     * instead of once, which walks the history toward the first page.
     */
    private boolean isGoFirstUrl;
    private SetHeaderPop3 mHeaderPop;
    /**
     * Target file handed to the camera by cameraPic; onActivityResult's PHONE_CAMERA branch reads
     * it back, and a null value there means no capture was started by this instance.
     */
    private File mCameraFile;
    private Uri mCutUri;
    /**
     * Request codes that onActivityResult tells apart only when isShowFilechoicePop is true; with
     * the system chooser, FILECHOOSER_RESULTCODE is used instead.
     */
    protected final static int SCAN_OPEN_PHONE = 7259;// 相册
    protected static final int PHONE_CAMERA = 9527;// 拍照
    protected static final int PICTURE_CROP = 9999;// 截图
    @BindView(com.syvotix.talkshowonecloud.R.id.title_activity_tv)
    TextView title;
    @BindView(lions.pkg.R.id.titlebar)
    View titlebar;
    @BindView(com.syvotix.classtool.pkg.R.id.title_right_activity_iv)
    ImageView rightImageView;
    private AiRecordUtils2 mRecordUtils;
    ShareBean bean;

    private boolean isFromMyDiscount = false;
    private String adTitle;
    private View mRootView;
    private boolean isOrginAlert;
    /**
     * From the "comefrom_type" extra; only 1 and 2 have meaning here (book button, screen title
     * and tracking properties), and every other value leaves the defaults.
     */
    private int comeFromType;
    private BannerBean mItemBanderBean;
    private String sensorsTitle;
    private String sensorsTooTitle;
    private boolean isRetailStore;
    /**
     * Last URL reported by onPageStarted; shouldOverrideUrlLoading reloads a navigation to this
     * same URL explicitly in the WebView instead of passing it on.
     */
    private String startUrl;
    private String mComeFromName;
    private String mWebTitle;
    private boolean isFromBirth;

    /**
     * Starts the screen from the application context, so callers need no Activity; the bean
     * travels under EXTRA_BEAN and selects the banner path in initView.
     */
    public static void start(BannerBean bannerBean) {
        Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
        intent.putExtra(EXTRA_BEAN, bannerBean);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the one-argument start, plus "come_from_name", which ShareChannel uses to tag shares
     * made from the partnership page.
     */
    public static void start(BannerBean bannerBean, String comeFromName) {
        Intent intent = new Intent(Utils.getApp(), BannerIsShareWebActivity.class);
        intent.putExtra(EXTRA_BEAN, bannerBean);
        intent.putExtra("come_from_name", comeFromName);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected boolean getNewTitlebar() {
        // Inverts the base class's answer, so this screen gets the opposite title bar choice from
        // its parent's default.
        return !super.getNewTitlebar();
    }

    /**
     * The share icon prefers the banner's ButtonInfo; only without it does the isAiyueke flag
     * produce a share with fixed title and content around linkUrl. The book button acts only for
     * comeFromType 1 or 2 and replaces this screen with the booking screen. Refresh reloads the
     * page and hides the error layout, which onReceivedError shows again if the main frame fails
     * once more.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.syvotix.classtool.pkg.R.id.title_right_activity_iv:
                if (mItemBanderBean != null && mItemBanderBean.ButtonInfo != null) {
                    showSharePop(mItemBanderBean.ButtonInfo, "右上角");
                } else if (isAiyueke) {
                    runOnUiThread(() -> {
                        AiyuekeBean bean = new AiyuekeBean();
                        bean.setUrl(linkUrl);
                        bean.setTitle("跟外教读绘本-神奇的魔法天气");
                        bean.setContent("点击免费领取价值300元的试听课大礼包");
                        ApiUtils.getApi(ApiShareTemp.class).setAiyuekeData(bean, adTitle, "右上角");
                        ApiUtils.getApi(ApiShareTemp.class).showSharePop(this, mRootView, true, null);
                    });
                }
                break;
            case com.syvotix.talkshowonecloud.R.id.iv_must_book:
                if (comeFromType == 1 || comeFromType == 2) {
                    Intent intent = new Intent();
                    intent.setClass(this, NotVipUnBookClassActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case com.syvotix.talkshowonecloud.R.id.tvRefresh:
                mWebView.reload();
                mLayoutNetworkError.setVisibility(View.GONE);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({com.zalnotra.R.id.back, com.zalnotra.R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zalnotra.R.id.back:
                if (isFromBirth) {
                    finish();
                } else {
                    onBackPressed();
                }
                break;
            case com.zalnotra.R.id.close:
                // A screen opened from a push may be the only one in the task. The loop sets
                // isopen to 1 if any MainActivity instance is alive; with none, MainActivity is
                // started with NEW_TASK|CLEAR_TOP and lesson number 0, and finishOtherActivities
                // then closes every other activity, this one included.
                if (isComeFromPush) {
                    int isopen = 0;
                    List<Activity> activityList = ActivityUtils.getActivityList();
                    for (Activity activity : activityList) {
                        if (activity.getClass().equals(MainActivity.class)) {
                            isopen = 1;
                        }
                    }
                    if (isopen == 0) {
                        Bundle booksbundle = new Bundle();
                        booksbundle.putInt(Constants.LESSON_NUM, 0);
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        //防止页面重复
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(booksbundle);
                        ActivityUtils.startActivity(intent);
                        ActivityUtils.finishOtherActivities(MainActivity.class);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Plain holder filled by the bridge's shareUrl and read by showShare(ShareBean); only url,
     * title, message and imageUrl are read.
     */
    private class ShareBean {
        String url;
        String title;
        String message;
        String imageUrl;
        public int type;
    }

    /**
     * Builds a OnekeyShare sheet from a BannerAndPopBean: the share link is used as title URL,
     * target URL and site URL, the small image as the picture, and the app name as the site. When
     * the apps-module share flag is off, a toast replaces the sheet and nothing else runs.
     */
    public void showShare(BannerAndPopBean shareBean) {
        if (!com.syvotix.apps.utils.Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        String title = shareBean.getShareTitle();
        String message = shareBean.getShareContent();
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(shareBean.getShareLink());
        oks.setText(message);
        oks.setImageUrl(shareBean.getShareLittleImage());
        oks.setUrl(shareBean.getShareLink());
        oks.setSite(getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl(shareBean.getShareLink());

        // For WeChat Moments the title is replaced with the share content just before sending;
        // other platforms keep the title set above.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (WechatMoments.NAME.equals(platform.getName())) {
                    paramsToShare.setTitle(message);
                }
                LogUtils.e("paramsToShare: " + paramsToShare);
            }
        });
        // A second switch in the extralib Constants also gates the sheet, so both flags must be on
        // for the sheet to appear; Sina Weibo is then hidden from the platform list.
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        oks.addHiddenPlatform(SinaWeibo.NAME);

        oks.show(this);
    }

    /**
     * Same sheet as the BannerAndPopBean overload, but fed from a ShareBean, whose imageUrl
     * becomes the picture and whose url fills all three link fields.
     */
    public void showShare(ShareBean shareBean) {
        if (!com.syvotix.apps.utils.Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        String title = shareBean.title;
        String message = shareBean.message;
        String url = shareBean.imageUrl;
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(shareBean.url);
        oks.setText(message);
        oks.setImageUrl(url);
        oks.setUrl(shareBean.url);
        oks.setSite(getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl(shareBean.url);

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (WechatMoments.NAME.equals(platform.getName())) {
                    paramsToShare.setTitle(message);
                }
                LogUtils.e("paramsToShare: " + paramsToShare);
            }
        });
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        oks.addHiddenPlatform(SinaWeibo.NAME);
        ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

        // QQ is hidden from the sheet when ShareSDK reports its client as not valid on this
        // device.
        if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
            oks.addHiddenPlatform(QQ.NAME);
        }

        oks.show(this);
    }

    private void toWechat(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLong(lions.pkg.R.string.erropen);
            e.printStackTrace();
        }
    }

    /**
     * Plain link launch; initView finds no EXTRA_BEAN and loads "link_url" after passing it
     * through SensorsDataHelper.
     */
    public static void startActivity(Context mContext, String url) {
        Intent intent = new Intent(mContext, BannerIsShareWebActivity.class);
        intent.putExtra("link_url", url);
        mContext.startActivity(intent);
    }

    /**
     * Adds "link_title", which initView shows in the title bar unless "is_hidden_toolbar" is set.
     */
    public static void startActivity(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, BannerIsShareWebActivity.class);
        intent.putExtra("link_url", url);
        intent.putExtra("link_title", title);
        mContext.startActivity(intent);
    }

    public static void startActivity(Context mContext, String url, String title, String name) {
        Intent intent = new Intent(mContext, BannerIsShareWebActivity.class);
        intent.putExtra("link_url", url);
        intent.putExtra("link_title", title);
        intent.putExtra("come_from_name", name);
        mContext.startActivity(intent);
    }

    /**
     * Fullest launcher: "sensor_title" and "to_title" feed the ClickIcon event sent in onDestroy,
     * and "comefrom_type" with "isShowBookView" decide whether the book button appears.
     */
    public static void startActivity(Context mContext, String url, String title, String sestitle, String to_title, int comefrom_type, boolean isShowBookView) {
        Intent intent = new Intent(mContext, BannerIsShareWebActivity.class);
        intent.putExtra("link_url", url);
        intent.putExtra("link_title", title);
        intent.putExtra("sensor_title", sestitle);
        intent.putExtra("to_title", to_title);
        intent.putExtra("comefrom_type", comefrom_type);
        intent.putExtra("isShowBookView", isShowBookView);
        mContext.startActivity(intent);
    }

    /**
     * 显示分享弹窗
     */
    public void showSharePop(BannerAndPopBean bean, final String position) {
        // Bridge calls arrive off the UI thread, so the share module is told the ad title and
        // position label and then shown anchored on mRootView from inside runOnUiThread.
        runOnUiThread(() -> {
            ApiUtils.getApi(ApiShareTemp.class).setAiyuekeData(adTitle, position);
            ApiUtils.getApi(ApiShareTemp.class).showSharePop(this, mRootView, true, bean);
        });
    }

    /**
     * Same UI-thread hop as showSharePop, but for image shares. With AbeanAlert equal to 1 the
     * share module gets a callback whose success runs the page's handleAbeanAlert() function; any
     * other value shows the pop with no callback.
     */
    public void showSharePopType(ShardImageBean bean, String share_position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApiUtils.getApi(ApiShareTemp.class).setAiyuekeData(adTitle, share_position);
                if (bean.AbeanAlert == 1) {
                    ApiUtils.getApi(ApiShareTemp.class).showSharePopType(BannerIsShareWebActivity.this, bean, new OnBaseCallBack() {
                        @Override
                        public void onSuccess(int code, Object obj) {
                            mWebView.loadUrl("javascript:handleAbeanAlert()");
                            // loadUrl2 hands the same script URL to the Sensors auto-track helper,
                            // mirroring the loadUrl call just before it.
                            SensorsDataAutoTrackHelper.loadUrl2(mWebView, "javascript:handleAbeanAlert()");
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
                } else {
                    ApiUtils.getApi(ApiShareTemp.class).showSharePopType(BannerIsShareWebActivity.this, bean);

                }
            }
        });
    }

    /**
     * Forwards the chosen package's title, course and id to ConfirmPlanActivity under the KEY_
     * constants declared below, which that screen reads back.
     */
    public void goBuyActivity(GetNewClassCourse.DataBean.SecondPackBean bean) {
        Intent intent = new Intent(this, ConfirmPlanActivity.class);
        intent.putExtra(KEY_TITLE, bean.titie);
        intent.putExtra(KEY_TIME, bean.course);
        intent.putExtra(KEY_CID, bean.id);
        startActivity(intent);
    }

    static final String KEY_TITLE = "key_title";
    static final String KEY_TIME = "key_time";
    static final String KEY_CID = "key_cid";

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a recording that was started through recordNoticeStart and not yet finished, so it
        // does not keep running after the screen leaves view; the flag is cleared only in
        // recordNoticeEnd's callback.
        if (mIsStartRecord) {
            AudioRecorder.getInstance(null).stopRecord();
        }
    }

    /**
     * Variant of showSharePop used when the screen was opened from the discount list; it shows the
     * module's discount-specific share pop instead.
     */
    private void bottomShare(BannerAndPopBean bean, final String position) {
        runOnUiThread(() -> {
            ApiUtils.getApi(ApiShareTemp.class).setAiyuekeData(adTitle, position);
            ApiUtils.getApi(ApiShareTemp.class).showMyDiscountSharePop(this, mRootView, true, bean);
        });
    }


    /**
     * Shows the page's failure message in a confirm pop centered on the fragmentRoot view; any
     * exception while showing is caught and printed, leaving the screen without the pop.
     */
    public void showToastPop(ShareFailMes json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseConFirmPop baseConFirmPop = new BaseConFirmPop(BannerIsShareWebActivity.this, json.ShareFailMes);
                try {
                    baseConFirmPop.showAtLocation((View) findViewById(lions.pkg.R.id.fragmentRoot), Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Gson target for ShareFailMessage; the field name doubles as the JSON key, so the page must
     * send an object with a "ShareFailMes" property.
     */
    public static class ShareFailMes {
        public String ShareFailMes;
    }

    public class AndroidtoJs extends AndroidtoJsSub {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void ToSpeakingLessonDetail(String json) {
            // Logs the raw JSON, then opens the speaking-video screen with the parsed title, id
            // and image; parse or jump failures are logged only.
            LogUtils.e("ToSpeakingLessonDetail json is : " + json);
            try {
                DubHome.VideoListBean.DataBean videoListBean = GsonUtils.fromJson(json, DubHome.VideoListBean.DataBean.class);
                ApiUtils.getApi(ApiMainJumpBookClass.class).jumpSpeakVideoActivity(BannerIsShareWebActivity.this, videoListBean.VideoTitle, videoListBean.VideoID, videoListBean.VideoImg, 0);
            } catch (Exception ex) {
                LogUtils.e("ex is : " + ex.toString());
            }
        }

        @JavascriptInterface
        public void ToOpenClassAlbumDetail(String json) {
            try {
                OpenClassTop.TenseOpenClassListBean albumBean = GsonUtils.fromJson(json, OpenClassTop.TenseOpenClassListBean.class);
                ApiUtils.getApi(ApiOpenC.class).toOpenClassAlbumDetail(BannerIsShareWebActivity.this, albumBean);
            } catch (Exception ex) {
                LogUtils.e("ex is : " + ex.toString());
            }
        }

        @JavascriptInterface
        public void ToInteractiveClassroomDetail(String json) {
            try {
                AiTypeModelBean aiTypeModelBean = GsonUtils.fromJson(json, AiTypeModelBean.class);
                ApiUtils.getApi(ApiAiClassRoom.class).enterAiClassModule(aiTypeModelBean.getTid(), 0);
            } catch (Exception ex) {
                LogUtils.e("ex is : " + ex.toString());
            }
        }

        @JavascriptInterface
        public void ToPictureBookDetail(String json) {
            try {
                BookPicBean bookPicBean = GsonUtils.fromJson(json, BookPicBean.class);
                ApiUtils.getApi(ApiPicBook.class).toPictureBookDetail(BannerIsShareWebActivity.this, bookPicBean, 0);
            } catch (Exception ex) {
                LogUtils.e("ex is : " + ex.toString());
            }
        }

        @JavascriptInterface
        public void ToInteractiveClassroomMore() {
            ApiUtils.getApi(ApiInteractionTemp.class).back2InteractionclassList();
        }

        @JavascriptInterface
        public void ToPictureBookClass() {
            ApiUtils.getApi(ApiPicBook.class).toPicbookList();
        }

        @JavascriptInterface
        public void ToOralPracticeClass() {
            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpAllSpeakListWithoutParams();
        }

        @JavascriptInterface
        public void ToRainbowClassMore() {
            Intent intent = new Intent();
            intent.setClass(BannerIsShareWebActivity.this, RainbowListActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void ToRainbowClassDetail(String json) {
            // Unlike most siblings, the parse here has no try around it; the parsed bean goes to
            // the detail screen under the "bean" extra.
            ClassVideoDetailBean videoListBean = GsonUtils.fromJson(json, ClassVideoDetailBean.class);
            Intent intent = new Intent();
            intent.setClass(BannerIsShareWebActivity.this, RainbowDetailActivity.class);
            intent.putExtra("bean", videoListBean);
            startActivity(intent);
        }

        @JavascriptInterface
        public void enterPublicClass() {
            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpPublcClassListActivity(BannerIsShareWebActivity.this);
        }

        @JavascriptInterface
        public void shareUrl(String url) {
            // A banner's ButtonInfo wins over the URL from the page; otherwise a ShareBean is
            // built around that URL with title, message and image taken from string resources.
            // Each branch checks the extralib share switch before calling showShare.
            if (mItemBanderBean != null && mItemBanderBean.ButtonInfo != null) {
                if (!Constants.IsOpenShareSDk) {
                    com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
                    return;
                }
                showShare(mItemBanderBean.ButtonInfo);
            } else {
                ShareBean shareBean = new ShareBean();
                shareBean.url = url;
                shareBean.title = getString(com.syvotix.talkshowonecloud.R.string.amazingChild_share_title);
                shareBean.message = getString(com.syvotix.talkshowonecloud.R.string.amazingChild_share_message);
                shareBean.imageUrl = getString(com.syvotix.talkshowonecloud.R.string.share_url_188);
                if (!Constants.IsOpenShareSDk) {
                    com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
                    return;
                }
                showShare(shareBean);
            }
        }

        @JavascriptInterface
        public void ToUseLeaveVouchers() {
            // Opens the study center with the class table and closes this screen.
            ApiUtils.getApi(ApiMainJumpBookClass.class).jumpStudyCenterAndClassTable();
            finish();
        }

        @JavascriptInterface
        public void BannerAndPop(String json) {
            try {
                // The discount flag is re-read from the launch intent on each call; true routes to
                // the discount share pop, false to the standard one, both labeled with the bottom
                // position.
                BannerAndPopBean popBean = GsonUtils.fromJson(json, BannerAndPopBean.class);
                if (popBean != null) {
                    Intent intent = getIntent();
                    isFromMyDiscount = intent.getBooleanExtra("isFromMyDiscount", false);
                    if (isFromMyDiscount) {
                        bottomShare(popBean, "底部");
                    } else {
                        showSharePop(popBean, "底部");
                    }
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }
        }

        @JavascriptInterface
        public void ShareLinkChannel(String json) {
            try {
                ShareLinkBean shareLinkBean = new Gson().fromJson(json, ShareLinkBean.class);
                if (shareLinkBean != null) {
                    // Parsed with a fresh Gson and passed straight to the share module together
                    // with the current activity; a null parse result (for example from an empty
                    // string) does nothing.
                    ApiUtils.getApi(ApiShareTemp.class).shareTitlePathP(getActivity(), shareLinkBean);
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }
        }

        @JavascriptInterface
        public void learningReportShare(String json) {
            // Accepts either a JSON array or a single object; null or empty input is ignored. For
            // an array only the first element is shared, so "[{a},{b}]" opens one pop for {a}, and
            // an empty array opens none.
            if (!TextUtils.isEmpty(json)) {
                if (json.startsWith("[")) {
                    try {
                        List<BannerAndPopBean> list = new Gson().fromJson(json, new TypeToken<List<BannerAndPopBean>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            showSharePop(list.get(0), "底部");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        BannerAndPopBean popBean = new Gson().fromJson(json, BannerAndPopBean.class);
                        if (popBean != null) {
                            showSharePop(popBean, "底部");
                        }
                    } catch (Exception e) {
                        LogUtils.e("分享json数据异常");
                    }
                }
            }
        }

        @JavascriptInterface
        public void ReportOrderLis() {
            // This name and ReportOrderList both lead to goMoreListActivity, so the page may call
            // either spelling.
            goMoreListActivity();
        }

        @JavascriptInterface
        public void ReportOrderList() {
            goMoreListActivity();
        }

        @JavascriptInterface
        public void GoClose(String json) {
            // Closes only when the argument is null or empty; any non-empty payload leaves the
            // screen open. The no-argument GoClose below always closes.
            if (TextUtils.isEmpty(json)) {
                finish();
            }
        }

        @JavascriptInterface
        public void GoClose() {
            finish();
        }

        @JavascriptInterface
        public void GoBuyCourse(String json) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    GetNewClassCourse.DataBean.SecondPackBean data = new Gson().fromJson(json, GetNewClassCourse.DataBean.SecondPackBean.class);
                    goBuyActivity(data);
                } catch (Exception e) {
                    LogUtils.e("套餐web", "失败");
                }
            }
        }

        @JavascriptInterface
        public void ToStartOderClass(String json) {
            // Closes this screen first, then posts GoBooksTeacherEvent so a subscriber can take
            // over the booking flow; the JSON argument is not read.
            finish();
            EventBus.getDefault().post(new GoBooksTeacherEvent());
        }

        @JavascriptInterface
        public void ApplearningAboutClass() {
            finish();
            // Same as ToStartOderClass, but records class type 2 in AnalysisUtils before posting
            // the event.
            AnalysisUtils.setClassType(2);
            EventBus.getDefault().post(new GoBooksTeacherEvent());
        }

        @JavascriptInterface
        public void ShareChannel(String json) {
            // The WebView's URL must be read on the UI thread, so parsing and the pop run inside
            // runOnUiThread. The partnership tag is added only when a come-from name was passed
            // and the current URL contains the fixed partnership path; a null URL there throws
            // inside the try and is logged.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String webUrl = mWebView.getUrl();
                        LogUtils.e("url;" + webUrl);
                        ShardImageBean shardImageBean = new Gson().fromJson(json, ShardImageBean.class);
                        if (shardImageBean != null) {
                            if (!TextUtils.isEmpty(mComeFromName) && webUrl.contains("more.syvotix.com.cn/copartner/partnership")) {
                                shardImageBean.sentorWebTitle = mWebTitle;
                                shardImageBean.comeFormName = mComeFromName;
                            }
                            showSharePopType(shardImageBean, "底部");
                        }
                    } catch (Exception e) {
                        LogUtils.e("分享json数据异常");
                    }
                }
            });

        }

        @JavascriptInterface
        public void ShareFailMessage(String json) {
            try {
                // Parses the failure message and shows it in a confirm pop; a null parse result
                // (for example from an empty string) shows nothing.
                ShareFailMes shareFailMes = new Gson().fromJson(json, ShareFailMes.class);
                if (shareFailMes != null) {
                    showToastPop(shareFailMes);
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }

        }

        @JavascriptInterface
        public void EnterTheClassroom() {
            // Opens the live class screen through the AI module and closes this screen.
            ApiUtils.getApi(ApiAIyueke.class).toLiveActivity(BannerIsShareWebActivity.this);
            finish();
        }

        @JavascriptInterface
        public void ToPublicClass() {
            // Closes first, then posts GoPublicClassEvent for a subscriber to open the public
            // class list.
            finish();
            EventBus.getDefault().post(new GoPublicClassEvent());
        }

        @JavascriptInterface
        public void LongPressSave(String json) {
            //长按图片保存
            try {
                // Wraps the pressed image URL in a BannerAndPopBean with empty text fields and
                // opens the share pop directly; unlike showSharePop, no ad title or position label
                // is passed to the share module first.
                ImageUrlBean urlBean = new Gson().fromJson(json, ImageUrlBean.class);
                if (urlBean != null) {
                    String url = urlBean.url;
                    BannerAndPopBean bean = new BannerAndPopBean(url, null, "", "", "", "", 0);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ApiUtils.getApi(ApiShareTemp.class).showSharePop(BannerIsShareWebActivity.this, mRootView, true, bean);
                        }
                    });
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }
        }

        @JavascriptInterface
        public void LongPressSaveImage(String json) {
            try {
                ImageUrlBean imageUrlBean = new Gson().fromJson(json, ImageUrlBean.class);
                if (imageUrlBean != null) {
                    // Two sources are handled. A URL starting with "http" is loaded by Glide as a
                    // Bitmap, then a confirm pop asks first and storage permission is requested
                    // only on confirm. A data URL containing "base64" is split at its commas, so
                    // "data:image/png;base64,XYZ" yields "XYZ", decoded to a Bitmap and saved
                    // after the permission request, with no confirm pop. Anything else is ignored.
                    if (!TextUtils.isEmpty(imageUrlBean.url)) {
                        if (imageUrlBean.url.startsWith("http")) {
                            //网络图片
                            Glide.with(BannerIsShareWebActivity.this)
                                    .asBitmap()
                                    .load(imageUrlBean.url)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            SaveImagePop saveImagePop = new SaveImagePop(BannerIsShareWebActivity.this);
                                            saveImagePop.setOnClickListeren(new SaveImagePop.OnConfirmClickListener() {

                                                @Override
                                                public void onConfirmListerern() {
                                                    PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_SAVE, new PermissionHelper.OnPermissionGrantedListener() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            // Runs only after both the confirm pop and the
                                                            // storage grant, and saves the Bitmap Glide
                                                            // delivered.
                                                            saveImage(resource);
                                                        }
                                                    }, new PermissionHelper.OnPermissionDeniedListener() {
                                                        @Override
                                                        public void onPermissionDenied() {
                                                            ToastUtil.showToast("缺少权限,无法保存图片");
                                                        }
                                                    });
                                                }
                                            });
                                            new XPopup.Builder(BannerIsShareWebActivity.this)
                                                    .dismissOnTouchOutside(true)
                                                    .asCustom(saveImagePop)
                                                    .show();
                                        }
                                    });
                        } else if (imageUrlBean.url.contains("base64")) {
                            String base64Str = imageUrlBean.url.split(",")[1];
                            byte[] decode = Base64.decode(base64Str, Base64.DEFAULT);
                            Bitmap bmpout = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonStorage_SAVE, new PermissionHelper.OnPermissionGrantedListener() {
                                @Override
                                public void onPermissionGranted() {
                                    saveImage(bmpout);
                                }
                            }, new PermissionHelper.OnPermissionDeniedListener() {
                                @Override
                                public void onPermissionDenied() {
                                    com.syvotix.common.util.ToastUtil.showToast("缺少权限,无法qq分享图片");
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }
        }

        @JavascriptInterface
        public void HideNavigation() {
            // The Handler is created inside runOnUiThread, so it is bound to the main looper and
            // the delayed runnable touches views on the UI thread. After 500 ms the title bar is
            // hidden and rlt_main is stretched to fill its parent.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (titlebar != null) {
                                titlebar.setVisibility(View.GONE);
                            }
                            View rltmain = findViewById(com.syvotix.talkshowonecloud.R.id.rlt_main);
                            if (rltmain != null) {
                                rltmain.setLayoutParams(new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            }
                        }
                    }, 500);
                }
            });
        }

        @JavascriptInterface
        public void userTestClick() {
            // After microphone and storage are granted, the page's recordNoticeCallback(true,
            // null) is called on the UI thread to say recording may start; on denial nothing is
            // sent back to the page.
            PermissionHelper.request(PermissionHelper.Permission.permissionReasonStorageSpokenPractice, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String url = "javascript:" + "recordNoticeCallback" + "(" + "true" + "," + "null" + ")";
                            mWebView.loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                        }
                    });
                }
            }, "MICROPHONE", "STORAGE");
        }

        @JavascriptInterface
        public void onMediaNotice() {
            // Same grant handling as userTestClick, but the script call is made straight from the
            // grant listener with no runOnUiThread hop.
            PermissionHelper.request(PermissionHelper.Permission.permissionReasonStorageSpokenPractice, new PermissionHelper.OnPermissionGrantedListener() {
                @Override
                public void onPermissionGranted() {
                    String url = "javascript:" + "recordNoticeCallback" + "(" + "true" + "," + "null" + ")";
                    mWebView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                }
            }, "MICROPHONE", "STORAGE");
        }

        @JavascriptInterface
        public void recordNoticeStart() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioRecorder audioRecorder = AudioRecorder.getInstance(new IAudioCallback() {
                        @Override
                        public void showPlay(String path) {

                        }
                    });
                    // The file name is a timestamp with a 12-hour hour field, so a start at
                    // 13:05:09 gives "01" for the hour, the same digits as 01:05:09.
                    String format = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA).format(new Date());
                    String fileName = format;
                    audioRecorder.createDefaultAudio(fileName);
                    audioRecorder.startRecord();
                    // Set after startRecord so onStop knows a recording is running;
                    // recordNoticeEnd's callback clears it.
                    mIsStartRecord = true;
                }
            });

        }

        @JavascriptInterface
        public void recordNoticeEnd() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AudioRecorder audioRecorder = AudioRecorder.getInstance(new IAudioCallback() {
                        @Override
                        public void showPlay(String path) {
                            LogUtils.e(path);
                        }
                    });
                    // The finished recording comes back as Base64 and is placed inside single
                    // quotes in recordNoticeCallback(true,'…'); the standard Base64 alphabet
                    // contains no quote characters, so the string literal stays intact. The script
                    // runs on the UI thread, and the flag is cleared in this same callback.
                    audioRecorder.stopRecord(new IAudioFinishBase64allback() {
                        @Override
                        public void finishBase64(String base64Data) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String url = "javascript:" + "recordNoticeCallback" + "(true,'" + base64Data + "')";
                                    mWebView.loadUrl(url);
                                    SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);
                                }
                            });
                            mIsStartRecord = false;
                        }
                    });
                }
            });


        }

        @JavascriptInterface
        public void AiNewUserToOrderClass(String coid) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A numeric coid is saved through UserUtils before the booking screen opens; a
                    // non-numeric value such as "abc" throws inside the try and is dropped, and
                    // the screen still opens. This screen stays open underneath.
                    if (!TextUtils.isEmpty(coid)) {
                        try {
                            UserUtils.setCoid(Integer.valueOf(coid));
                        } catch (Exception e) {
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(BannerIsShareWebActivity.this, NotVipUnBookClassActivity.class);
                    startActivity(intent);
                }
            });

        }


        @JavascriptInterface
        public void AiNewUserToOrderClass() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(BannerIsShareWebActivity.this, NotVipUnBookClassActivity.class);
                    startActivity(intent);
                }
            });

        }

    }

    /**
     * True between recordNoticeStart and the Base64 callback of recordNoticeEnd; read by onStop.
     */
    private boolean mIsStartRecord = false;//记录音频录制是否开启；

    @Override
    public void onBackPressed() {
        // Switching to LOAD_NO_CACHE before stepping back makes the previous page load from the
        // network, and this mode stays for later loads too. With isGoFirstUrl, the loop steps back
        // once per received title and skips steps once history is exhausted; for example, a count
        // of 3 makes up to three goBack calls. Without history, the push-aware close logic from
        // onViewClicked runs.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            if (isGoFirstUrl) {
                for (int i = 0; i < receivedTitleCount; i++) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    }
                }
            } else {
                mWebView.goBack();
            }
        } else {
            if (isComeFromPush) {
                int isopen = 0;
                List<Activity> activityList = ActivityUtils.getActivityList();
                for (Activity activity : activityList) {
                    if (activity.getClass().equals(MainActivity.class)) {
                        isopen = 1;
                    }
                }
                if (isopen == 0) {
                    Bundle booksbundle = new Bundle();
                    booksbundle.putInt(Constants.LESSON_NUM, 0);
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    //防止页面重复
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(booksbundle);
                    ActivityUtils.startActivity(intent);
                    ActivityUtils.finishOtherActivities(MainActivity.class);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }


    /****************************上传文件***********************************************************************************/
    private int receivedTitleCount = 0;
    /**
     * Pending callback from the older openFileChooser overloads, taking a single Uri. Each
     * answering path sends one value and nulls the field.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, taking a Uri array; a null value tells the page
     * that nothing was picked.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code for the system content chooser, used only when isShowFilechoicePop is false.
     */
    private final static int FILECHOOSER_RESULTCODE = 2;
    /**
     * From the "is_show_choicefile_pop" extra; false uses the system image chooser, true shows the
     * camera/album pop and the PHONE_CAMERA and SCAN_OPEN_PHONE result handling.
     */
    private boolean isShowFilechoicePop;
    private OnCompressListener compressListener;
    private final String TAG="上传文件";

    /**
     * Reads every launch extra first, then builds and configures the WebView, then loads the URL.
     * Loading comes last, so the bridge, the chrome client and the view client are all in place
     * before the first page starts.
     */
    @Override
    protected void initView() {
        //跳转过来的url
        Intent intent = getIntent();
        // First child of the content frame, used as the anchor view for every share pop.
        mRootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mItemBanderBean = (BannerBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        isAiyueke = getIntent().getBooleanExtra(com.syvotix.apps.utils.Constants.IS_AI_YUEKE, false);
        isGoFirstUrl = getIntent().getBooleanExtra("is_go_first", false);
        boolean isShowBookView = getIntent().getBooleanExtra("isShowBookView", false);
        isComeFromPush = getIntent().getBooleanExtra("is_come_frome_push", false);
        isOrginAlert = getIntent().getBooleanExtra("IS_ORGIN_ALERT", false);
        isFromBirth = getIntent().getBooleanExtra("isFromBirth", false);
        mIvMustBook = findViewById(com.syvotix.talkshowonecloud.R.id.iv_must_book);
        mIvMustBook.setOnClickListener(this);
        comeFromType = getIntent().getIntExtra("comefrom_type", 0);
        mComeFromName = getIntent().getStringExtra("come_from_name");
        // The book button appears only for comeFromType 1 or 2 and only when the launcher also
        // asked for it with "isShowBookView".
        if ((comeFromType == 1 || comeFromType == 2) && isShowBookView) {
            mIvMustBook.setVisibility(View.VISIBLE);
        }
        if (comeFromType == 1 || comeFromType == 2) {
            // Each of types 1 and 2 sets its own screen title and attaches the same-titled $title
            // plus an $element_content to the book button, so Sensors click tracking on that view
            // reports them; a JSON error is only printed.
            JSONObject properties = new JSONObject();
            if (comeFromType == 2) {
                setTitle("关于阿卡索");
                try {
                    properties.put("$title", "关于阿卡索");
                    properties.put("$element_content", "立即预约");
                    SensorsDataAPI.sharedInstance().setViewProperties(mIvMustBook, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (comeFromType == 1) {
                setTitle("如何试课");
                try {
                    properties.put("$title", "如何试课");
                    properties.put("$element_content", "立即预约");
                    SensorsDataAPI.sharedInstance().setViewProperties(mIvMustBook, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mItemBanderBean != null) {
            adTitle = mItemBanderBean.AdTitle;
            title.setText(TextUtils.isEmpty(adTitle) ? "" : adTitle);
            // The share icon is shown whenever BannerIsShare is anything other than 1; without a
            // banner, it is shown only for isAiyueke.
            if (mItemBanderBean.BannerIsShare != 1) {
                setRightIcon(this);
            }
        } else {
            if (isAiyueke)
                setRightIcon(this);
        }
        // The WebView comes from WebViewHelper rather than the layout and is added by code into
        // the "webView" container, filling it.
        mWebView = WebViewHelper.getInstance().getWebView();
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup group = findViewById(com.syvotix.talkshowonecloud.R.id.webView);
        group.addView(mWebView);
        mLayoutNetworkError = findViewById(com.syvotix.talkshowonecloud.R.id.layout_network_error);
        mLayoutNetworkError.findViewById(com.syvotix.talkshowonecloud.R.id.tvRefresh).setOnClickListener(this);
        ProgressBar progressBar = findViewById(com.syvotix.talkshowonecloud.R.id.progressBar);
        UiUtils.homeWebViewSetting(mWebView, getActivity(), title);
        // These settings are applied after UiUtils.homeWebViewSetting, so they override whatever
        // that helper set for cache mode, DOM storage and the rest.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Autoplay without a user gesture is enabled from API 17; from Lollipop, mixed content
        // uses compatibility mode, so some insecure resources load on secure pages.
        if (Build.VERSION.SDK_INT >= 17) {
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        // Every @JavascriptInterface method of AndroidtoJs becomes callable from page script as
        // js_callback.<name>.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");// 设置js可以直接调用原生
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Fixing text zoom at 100 stops the system font scale from resizing page text.
        mWebView.getSettings().setTextZoom(100);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // At 100 percent the bar hides, and when linkUrl contains a fixed share page
                // address, that page's autoResizeDev() is called; below 100 the bar is shown
                // again, so each new load shows it.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(linkUrl)) {
                        if (linkUrl.contains("https://www.syvotix.com.cn/lps/lxhd/share/index.htm")) {
                            try {
                                mWebView.loadUrl("javascript:autoResizeDev()");
                                SensorsDataAutoTrackHelper.loadUrl2(mWebView, "javascript:autoResizeDev()");
                            } catch (Exception e) {
                                LogUtils.e("红包hanner 执行js异常");
                            }
                        }
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mWebTitle = title;
                setTitle(title);
                // Counts every title the WebView reports while on this screen; onBackPressed uses
                // it as the step count when isGoFirstUrl is set.
                receivedTitleCount++;
                if (TextUtils.isEmpty(adTitle)) {
                    try {
                        BannerIsShareWebActivity.this.title.setText(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (receivedTitleCount > 1 && !TextUtils.isEmpty(title)) {
                    if (TextUtils.equals("阿卡索口语秀", title)
                            || TextUtils.equals("阿卡索外教网", title)
                            || title.startsWith("http")) {
                        title = " ";
                    }
                    try {
                        BannerIsShareWebActivity.this.title.setText(title);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ToastUtil.showForTest("网页！");
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true takes ownership of the callback, and WebView expects exactly one
                // onReceiveValue call for it, which onActivityResult, onActivityResultAboveL or
                // cancelCallback provides.
                mUploadCallbackAboveL = filePathCallback;
                toGetFile();
                return true;
            }

            // These openFileChooser overloads carry no @Override because older WebView versions
            // before Lollipop find them by name; all three store the single-Uri callback and start
            // the same picker.
            public void openFileChooser(ValueCallback<Uri> fileChooserParams) {
                Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
                mUploadMessage = fileChooserParams;
                toGetFile();
            }

            public void openFileChooser(ValueCallback fileChooserParams, String acceptType) {
                Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
                mUploadMessage = fileChooserParams;
                toGetFile();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
                mUploadMessage = valueCallback;
                toGetFile();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Without "IS_ORGIN_ALERT", the default alert handling runs. With it, a
                // non-cancelable dialog 300 dp wide shows the message; the confirm button and the
                // cancel listener both call result.confirm(), so the page's script resumes once
                // the dialog closes.
                if (!isOrginAlert) {
                    return super.onJsAlert(view, url, message, result);
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(BannerIsShareWebActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                alertDialog.setCancelable(false);

                View mView = LayoutInflater.from(BannerIsShareWebActivity.this).inflate(com.syvotix.talkshowonecloud.R.layout.dialog_alter, null);
                TextView tv_message = (TextView) mView.findViewById(lions.pkg.R.id.tv_message);
                tv_message.setText(message + "");
                TextView tv_confirm = (TextView) mView.findViewById(lions.pkg.R.id.tv_confirm);
                final Dialog dialog = alertDialog.create();
                // The dialog is shown before its window content is set, so this custom layout
                // replaces the one AlertDialog installs while showing.
                dialog.show();
                try {
                    dialog.getWindow().setContentView(mView);
                    dialog.getWindow().setLayout(UiUtils.dip2px(BannerIsShareWebActivity.this, 300), WindowManager.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            result.confirm();
                            dialog.dismiss();
                        } catch (Exception e) {
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        try {
                            result.confirm();
                        } catch (Exception e) {
                        }
                    }
                });
                return true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Only a page of the host this screen opened gets the camera and microphone it asks
                // for; other pages, and other resources, are refused.
                List<String> media = new ArrayList<>();
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) || PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                        media.add(resource);
                    }
                }
                // Camera and microphone are granted only when the page's host equals the host of
                // linkUrl and at least one of them was asked for. String.valueOf turns a null
                // linkUrl into "null", whose parsed host is null, so the host test fails and the
                // request is denied.
                String host = request.getOrigin().getHost();
                if (host != null && host.equals(Uri.parse(String.valueOf(linkUrl)).getHost()) && !media.isEmpty()) {
                    request.grant(media.toArray(new String[0]));
                } else {
                    request.deny();
                }
            }
        });
        // All navigation, error and certificate handling goes through BannerWebViewClient below.
        mWebView.setWebViewClient(new BannerWebViewClient());
        /****************************上传文件***********************************************************************************/
        isShowFilechoicePop = intent.getBooleanExtra("is_show_choicefile_pop", false);

        // The title bar is padded below the status bar: top padding is the status bar height plus
        // 14 dp and bottom padding is 14 dp; with a 72 px status bar at density 3 that is 114 px
        // top and 42 px bottom.
        titlebar.setPadding(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14f), 0, SizeUtils.dp2px(14f));
        if (mItemBanderBean != null) {
            // Tracking parameters are appended with "&" when LinkUrl already has a query and with
            // "?" otherwise; "page?id=5" becomes "page?id=5&IsIOSKYX=0…", while "page" becomes
            // "page?IsIOSKYX=0…". The channel comes from Constants.getChannel().
            linkUrl = mItemBanderBean.LinkUrl + (mItemBanderBean.LinkUrl.contains("?") ? "&" : "?")
                    + "IsIOSKYX=0&SourceType=0&UserSource="
                    + Constants.getChannel() + "&TagID=74" + "&type=3";
            // SensorsDataHelper returns the URL actually loaded; linkUrl keeps the version without
            // its changes on this path.
            String url = SensorsDataHelper.getInstance().getSensorsAnalysis(linkUrl, mWebView);

            WebViewHelper.loadUrl(mWebView, url);
            LogUtils.e("url", "" + url);
        } else {
            adTitle = getIntent().getStringExtra("link_title");
            sensorsTitle = getIntent().getStringExtra("sensor_title");
            sensorsTooTitle = getIntent().getStringExtra("to_title");
            // "is_hidden_toolbar" hides the whole title bar instead of showing the link title.
            if (!intent.getBooleanExtra("is_hidden_toolbar", false)) {
                title.setText(TextUtils.isEmpty(adTitle) ? "" : adTitle);
            } else {
                titlebar.setVisibility(View.GONE);
            }

            // linkUrl is assigned inside the condition, so an empty extra leaves it null or empty
            // and nothing is loaded; a non-empty one is replaced by the SensorsDataHelper result
            // before loading.
            if (!TextUtils.isEmpty(linkUrl = intent.getStringExtra("link_url"))) {
                linkUrl = SensorsDataHelper.getInstance().getSensorsAnalysis(linkUrl, mWebView);
                WebViewHelper.loadUrl(mWebView, linkUrl);
                LogUtils.e("webURL: " + linkUrl);
            } else {
                LogUtils.e("非首页banner跳转的WewviewUrl为空");
            }
        }
    }

    @Override
    protected void setRightIcon(View.OnClickListener listener) {
        // Shows the share icon and routes its clicks to the given listener; onClick's
        // title_right_activity_iv case then decides what is shared.
        rightImageView.setVisibility(View.VISIBLE);
        rightImageView.setImageResource(com.syvotix.classtool.pkg.R.drawable.home_share_black);
        rightImageView.setOnClickListener(listener);
    }

    /**
     * 上传文件
     */
    private void toGetFile() {
        // Without the pop flag, a system chooser for openable images is started and its result
        // returns under FILECHOOSER_RESULTCODE; with it, the camera/album pop is shown instead.
        if (!isShowFilechoicePop) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE);
        } else {
            toChosePhoto();

        }
    }

    private void toChosePhoto() {
        ViewGroup contentView = ((ViewGroup) findViewById(android.R.id.content));
        View rootView = contentView.getChildAt(0);
        // Shows the camera/album pop anchored on the content root, with no compression listener.
        toGetPic(rootView, null);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The mode flag decides which branch reads the result, so a result always comes back to
        // the same mode that started the request.
        if (!isShowFilechoicePop) {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                // Nothing is pending, so the result is dropped; otherwise the array callback takes
                // priority over the single-Uri one.
                if (null == mUploadMessage && null == mUploadCallbackAboveL) return;
                // A cancelled pick or an empty intent gives a null Uri, which the single-Uri
                // callback receives as "nothing chosen".
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
        } else {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case PHONE_CAMERA://拍照
                        // The camera was told to write into mCameraFile, so the result intent
                        // carries no image; the page receives a file Uri for that file through
                        // whichever callback is pending.
                        if (null == mCameraFile) {
                            com.syvotix.common.util.ToastUtil.showToast("照片异常噢");
                            return;
                        }
                        mCutUri = Uri.fromFile(mCameraFile);

                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(mCutUri);
                            mUploadMessage = null;
                        }
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{mCutUri});
                            mUploadCallbackAboveL = null;
                        }
                        break;
                    case SCAN_OPEN_PHONE://相册
                        if (data == null) {
                            ToastUtils.showShort("已找不到该图片");
                            return;
                        }
                        Uri originalUri = data.getData();
                        if (originalUri == null) {
                            ToastUtils.showShort("已找不到该图片");
                            return;
                        }
                        // The picked content Uri is resolved to a file path through the media DATA
                        // column so the file's existence and size can be checked; a missing row or
                        // path falls through to the "not found" branch, which answers the page
                        // with null.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
                        String path = null;
                        if (cursor != null) {
                            try {
                                cursor.moveToFirst();
                                int column_index = cursor.getColumnIndex(proj[0]);
                                path = cursor.getString(column_index);
                            } finally {
                                cursor.close();
                            }
                        }

                        if (!TextUtils.isEmpty(path)) {
                            File file1 = new File(path);
                            if (!file1.exists()) {
                                ToastUtils.showShort("已找不到该图片");
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(null);
                                    mUploadMessage = null;
                                }
                                if (mUploadCallbackAboveL != null) {
                                    mUploadCallbackAboveL.onReceiveValue(null);
                                    mUploadCallbackAboveL = null;
                                }
                            } else {
                                long length = file1.length();
                                // The size limit is 5,222,400 bytes; a 6,000,000-byte image is
                                // refused with a toast and both callbacks get null, while a
                                // 3,000,000-byte one is passed on as the original content Uri.
                                if (length > 5222400L) {
                                    ToastUtil.showToast(this, "图片不能大于5M");
                                    if (mUploadMessage != null) {
                                        mUploadMessage.onReceiveValue(null);
                                        mUploadMessage = null;
                                    }
                                    if (mUploadCallbackAboveL != null) {
                                        mUploadCallbackAboveL.onReceiveValue(null);
                                        mUploadCallbackAboveL = null;
                                    }
                                    return;
                                } else {
                                    if (mUploadMessage != null) {
                                        mUploadMessage.onReceiveValue(originalUri);
                                        mUploadMessage = null;
                                    }
                                    if (mUploadCallbackAboveL != null) {
                                        // In pop mode onActivityResultAboveL skips its
                                        // request-code guard, so the SCAN_OPEN_PHONE result is
                                        // read from the intent's data or clip items.
                                        onActivityResultAboveL(requestCode, resultCode, data);
                                        mUploadCallbackAboveL = null;
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort("已找不到该图片");
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(null);
                                mUploadMessage = null;
                            }
                            if (mUploadCallbackAboveL != null) {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                        }
                        break;
                    case PICTURE_CROP:
                        // A crop result only checks mCutUri here and passes no value to either
                        // callback.
                        if (null == mCutUri) {
                            ToastUtils.showShort("出错了, 请重试");
                            return;
                        }
                        break;
                }
            } else {
                // Any non-OK result in pop mode answers both pending callbacks with null and
                // clears them, so the page's upload request ends.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        }
    }


    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // In system-chooser mode the guard requires FILECHOOSER_RESULTCODE and a pending array
        // callback; in pop mode it is skipped. Clip items are collected first, but a non-null data
        // string then replaces them, so a picker that returns two clip items plus a data string
        // delivers one Uri.
        if (!isShowFilechoicePop && (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null)) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A failed or cancelled pick delivers null; the field is cleared so a later result cannot
        // reach an answered callback.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * 开启头像获取弹窗
     */
    protected final void toGetPic(View rootView, OnCompressListener
            compressListener) {
        // Stores the compression listener, then shows the three-choice pop: camera after camera
        // and storage permission, album after storage permission, and cancel, which answers the
        // page with null.
        this.compressListener = compressListener;
        mHeaderPop = new SetHeaderPop3(getActivity(), rootView, new SetHeaderPop3.UploadImageListener() {
            @Override
            public void item0() {
                PermissionHelper.request(PermissionHelper.Permission.permissionReasonPicfromcamera, () -> {
                    cameraPic();
                }, "CAMERA", "STORAGE");
            }

            @Override
            public void item1() {
                PermissionHelper.requestStorage(PermissionHelper.Permission.permissionReasonForPicfromalbum, () -> {
                    photoPic();
                }, null);
            }

            @Override
            public void itemCnacle() {
                cancelCallback();
            }
        });

        mHeaderPop.show();
    }

    public void cancelCallback() {
        // Answers whichever callbacks are pending with null, so the page learns nothing was
        // chosen; both fields keep their values.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }
    }

    //拍照
    public final void cameraPic() {
        // The file name is a millisecond timestamp in the external cache directory, for example
        // "20240101093015123.jpeg"; UriUtils turns the file into a Uri the camera app can write
        // to.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new
                Date()) + ".jpeg";
        File cacheDir = getActivity().getExternalCacheDir();
        mCameraFile = new File(cacheDir, fileName);

        Uri mImageUri = UriUtils.file2Uri(mCameraFile);
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 24 a file Uri cannot be handed across apps, so the read grant flag goes with
        // the provider Uri; EXTRA_OUTPUT makes the camera write the full image into mCameraFile.
        if (Build.VERSION.SDK_INT >= 24) {
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //增加读权限
        }
        intent1.putExtra("return-data", false);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        try {
            startActivityForResult(intent1, PHONE_CAMERA);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败,请重试");
        }
    }

    //相册
    public final void photoPic() {
        // Picks from external image media; the result returns under SCAN_OPEN_PHONE, where its
        // path and size are checked.
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); // 设置文件类型
        try {
            startActivityForResult(intentFromGallery, SCAN_OPEN_PHONE);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败,请重试");

        }
    }

    private void compressAndSetImage(final String imagePath) {


        //压缩图片
        try {
            compressListener.onStart();
            Luban.with(getActivity())
                    .load(imagePath)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            try {
                                compressListener.onSuccess(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                compressListener.onError(e);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {


                            compressListener.onError(e);
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                URI url = new URI(mCutUri.toString());
                File file = new File(url);
                compressListener.onSuccess(file);
            } catch (Exception e1) {
                compressListener.onError(e);
            }

        }

    }

    private void saveImage(Bitmap bmp) {
        // Writes the Bitmap as a quality-100 JPEG named with the current milliseconds into a
        // "test" folder under the public Pictures directory. If that folder cannot be created the
        // method returns silently; otherwise a toast reports success or failure.
        String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test");
        if (!appDir.exists()) {
            if (!appDir.mkdirs()) {
                return;
            }
        }
        File file = new File(appDir, fileName);
        String absolutePath = file.getAbsolutePath();
        OutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_LONG).show();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }

        // The media scan broadcast runs after both outcomes so the gallery picks up the new file.
        galleryAddPic(absolutePath);
    }

    private void galleryAddPic(String path) {
        // Asks the media scanner, by file Uri, to index the saved image so it shows up in gallery
        // apps.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(path);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


/****************************上传文件***********************************************************************************/

    @Override
    protected void onDestroy() {
        // When a tracking title was passed at launch, leaving the screen by any route records a
        // ClickIcon event with that title, the optional "to_title" and the icon name for back.
        if (!TextUtils.isEmpty(sensorsTitle)) {
            Map<String, Object> params = new HashMap<>();
            params.put("$title", sensorsTitle + "");
            if (!TextUtils.isEmpty(sensorsTooTitle))
                params.put("to_title", sensorsTooTitle);
            params.put("icon_name", "返回");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "ClickIcon", params);
        }
        super.onDestroy();
    }

    /**
     * Tracks the page being started and decides which navigations leave the WebView. Returning
     * false lets the WebView load the URL itself; returning true means this code handled it.
     */
    private class BannerWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            startUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLogUtil.e("WebUrl= " + url);
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (url.contains("Tutors")) {
                return false;
            }
            if (url.startsWith("weixin://")) {
                toWechat(url);
                return true;
            } else if (url.contains("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:4006001166")));
                return true;
            } else if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only a main-frame failure shows the error layout; failed subresources such as images
            // leave the page visible. The description and code are logged only in test builds from
            // API 23 on.
            if (request.isForMainFrame()) {
                mLayoutNetworkError.setVisibility(View.VISIBLE);
            }
            if (ConfigsCommon.isOpenWhenTest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e("WebResourceError:" + error.getDescription() + " code:" + error.getErrorCode());
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            try {
                // Cancelling the handler stops loading the page whose certificate failed; a
                // failure to cancel is logged only.
                handler.cancel();
            } catch (Exception e) {
                LogUtils.e("证书错误");
            }
        }
    }

    public void cleanCookie() {
    }

    @Override
    protected int getLayoutId() {
        // Layout holding the title bar, the WebView container, the progress bar, the error layout
        // and the book button that initView looks up.
        return com.syvotix.talkshowonecloud.R.layout.activity_banner_web;
    }

    public void goMoreListActivity() {
    }
}
