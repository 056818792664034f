/*
 * Hosts a report web page in a WebView and connects it to native features. The page calls methods
 * on a JavaScript object registered as "js_callback" to share links, open share pop-ups, start the
 * purchase screen or finish the activity. The URL comes from the fragment's "url" argument, with
 * analytics key-value pairs appended before it loads. When the page asks for a file, the chrome
 * client stores the page's upload callback in one of two fields and opens a picture-source pop-up.
 * The camera or gallery result then reaches onActivityResult, which passes the Uri back through
 * whichever callback is set and clears it.
 */
package com.syvotix.apps.mmine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.base.mvp.BaseVFragment;
import com.syvotix.apps.event.GoBooksTeacherEvent;
import com.syvotix.apps.mvip.ConfirmPlanActivity;
import com.syvotix.apps.mvip.GetNewClassCourse;
import com.syvotix.apps.mwebview.AndroidtoJsSub;
import com.syvotix.apps.utils.Constants;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.view.SetHeaderPop2;
import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.social.export.share.ApiShareTemp;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.syvotix.social.export.share.ShardImageBean;
import com.syvotix.social.export.share.ShareBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ApiUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.OnCompressListener;

/**
 * rootView, used by initView, is not declared here and comes from BaseVFragment. This fragment is
 * the click listener only for the network-error retry button.
 */
public class MyReportFragment extends BaseVFragment implements View.OnClickListener {
    /**
     * Set in initView and nulled in onDestroyView, so code that touches it after the view is
     * destroyed would hit null.
     */
    WebView mWebView;

    private String url;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with arguments, because a null getArguments() throws here.
        // A missing "url" key leaves url null, and the concatenation in initView would then start
        // with the text "null".
        url = getArguments().getString("url");
        // initView looks up views under rootView, so it can only run once the fragment's view
        // exists.
        initView();
    }

    /**
     * Replaced by a new pop-up on every toGetPic call, so it only refers to the most recent one.
     */
    private SetHeaderPop2 mHeaderPop;

    /**
     * Written by cameraPic just before capture starts and read under PHONE_CAMERA in
     * onActivityResult, so a capture result is paired with the last file created.
     */
    private File mCameraFile;
    /**
     * The three request codes have distinct values so that onActivityResult can tell gallery,
     * camera and crop results apart.
     */
    protected final static int SCAN_OPEN_PHONE = 7259;
    protected final static int PHONE_CAMERA = 9527;
    protected final static int PICTURE_CROP = 9999;
    /**
     * Set to the camera file's Uri after a successful capture; the PICTURE_CROP branch only checks
     * it for null.
     */
    private Uri mCutUri;

    /**
     * Shown by onReceivedError and hidden again when the retry button is pressed.
     */
    private View mLayoutNetworkError;

    private void initView() {
        mLayoutNetworkError = rootView.findViewById(R.id.layout_network_error);
        mLayoutNetworkError.findViewById(R.id.tvRefresh).setOnClickListener(this);
        // Captured by the anonymous chrome client below, so it must stay effectively final.
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        mWebView = (WebView) rootView.findViewById(R.id.webView);
        mWebView.getSettings().setDomStorageEnabled(true);//适应H5新的存储方法
        if (Build.VERSION.SDK_INT >= 17)   //针对jellybean_mr1
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The page reaches the bridge as js_callback; only methods marked @JavascriptInterface on
        // AndroidtoJs are visible to it.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");
        // Older Android WebView builds register these three objects themselves; removing them
        // leaves js_callback as the only object this class exposes.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setWebChromeClient(new WebChromeClient() {
                                        @Override
                                        public void onProgressChanged(WebView view, int newProgress) {
                                            super.onProgressChanged(view, newProgress);
                                            progressBar.setProgress(newProgress);//设置进度值
                                            if (newProgress >= 100) {
                                                progressBar.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onReceivedTitle(WebView view, String title) {
                                            super.onReceivedTitle(view, title);
                                            ToastUtil.showForTest("网页！");
                                        }

                                        //扩展浏览器上传文件
                                        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                                            // These openFileChooser overloads have no @Override
                                            // because WebView versions before 5.0 call them by
                                            // name. Each one stores the single-Uri callback and
                                            // opens the same picker.
                                            mUploadMessage = uploadMsg;
                                            toGetFile();
                                        }

                                        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                                            mUploadMessage = uploadMsg;
                                            toGetFile();
                                        }

                                        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                                            mUploadMessage = uploadMsg;
                                            toGetFile();
                                        }

                                        // 5.0 以上的文件选择回调
                                        @Override
                                        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                                         FileChooserParams fileChooserParams) {
                                            // Returning true tells the WebView that this callback
                                            // will be answered later. It must receive exactly one
                                            // value, null on cancel, or the page's file input
                                            // stays blocked.
                                            mUploadCallbackAboveL = filePathCallback;
                                            toGetFile();
                                            return true;
                                        }
                                    }
        );

        mWebView.setWebViewClient(new BannerWebViewClient());
        // The analytics string is appended with no separator, so whatever it starts with has to
        // fit the end of url.
        String loadUrl = url + SensorsDataHelper.getKvForSensorsAnalysis();
        mWebView.loadUrl(loadUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, loadUrl);
        LogUtils.e("url:" + url + SensorsDataHelper.getKvForSensorsAnalysis());
    }

    @Override
    public void onClick(View v) {
        // reload uses the current page, including the appended key-values. The error layout is
        // hidden at once and is shown again only if the new load also fails.
        if (v.getId() == R.id.tvRefresh) {
            mWebView.reload();
            mLayoutNetworkError.setVisibility(View.GONE);
        }
        // Runs for every click, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Decides which navigations leave the WebView, and shows the error layout when a load fails.
     */
    private class BannerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLogUtil.e("WebUrl= " + url);
            // Returning false lets the WebView load the URL itself.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            if (!url.contains("Tutors") && url.startsWith("weixin://")) {
                toWechat(url);
                return true;
            } else if (url.contains("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-000-0000")));
                return true;
            } else if (url.startsWith("http")) {
                return false;
            }

            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This overload is also reported for subresources, so only a main-frame failure shows
            // the error layout over the page.
            if (request.isForMainFrame()) {
                mLayoutNetworkError.setVisibility(View.VISIBLE);
            }
            // getDescription and getErrorCode are only called on API 23 and above, and only when
            // the test flag is on.
            if (ConfigsCommon.isOpenWhenTest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                LogUtils.e("WebResourceError:" + error.getDescription() + " code:" + error.getErrorCode());
            }
        }
    }

    /**
     * WebView calls these methods on its own bridge thread rather than the main thread, which is
     * why the share pop-ups are posted through runOnUiThread.
     */
    public class AndroidtoJs extends AndroidtoJsSub {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void shareUrl(String message) {
            // The page supplies only the link. The title, message and image come from string
            // resources.
            ShareBean bean = new ShareBean();
            bean.url = message;
            bean.title = getString(R.string.amazingChild_share_title);
            bean.message = getString(R.string.amazingChild_share_message);
            bean.imageUrl = getString(R.string.share_url_188);
            showShare(bean);
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void BannerAndPop(String json) {
            // Malformed JSON is caught and logged. Empty input makes Gson return null, which the
            // null check ignores.
            try {
                Gson g = new Gson();
                BannerAndPopBean bean = g.fromJson(json, BannerAndPopBean.class);
                if (bean != null) {
                    showSharePop(bean);
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void ReportOrderLis() {
            // Both spellings go to goMoreListActivity. Its body is empty in this class, but as a
            // public method it can be overridden.
            goMoreListActivity();
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void ReportOrderList() {
            goMoreListActivity();
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void GoClose(String message) {
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void GoClose() {
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void GoBuyCourse(String json) {
            // Empty input is ignored without a message. Because goBuyActivity also runs inside the
            // try, a null bean from the JSON "null" fails there and is logged.
            if (!TextUtils.isEmpty(json)) {
                try {
                    Gson g = new Gson();
                    GetNewClassCourse.DataBean.SecondPackBean bean = g.fromJson(json, GetNewClassCourse.DataBean.SecondPackBean.class);
                    goBuyActivity(bean);
                } catch (Exception e) {
                    LogUtils.e("套餐web", "失败");
                }

            }
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void ToStartOderClass(String message) {
            // finish only schedules the activity's teardown, so the event posted next is still
            // delivered to its subscribers.
            getActivity().finish();
            EventBus.getDefault().post(new GoBooksTeacherEvent());
        }

        @JavascriptInterface
        public void ShareChannel(String json) {
            try {
                Gson g = new Gson();
                // Follows the same parse, null-check and log pattern as BannerAndPop, but hands
                // the bean to showSharePopType.
                ShardImageBean bean = g.fromJson(json, ShardImageBean.class);
                if (bean != null) {
                    showSharePopType(bean);
                }
            } catch (Exception e) {
                LogUtils.e("分享json数据异常");
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW. If no installed app handles the scheme, the
     * ActivityNotFoundException is caught and a toast is shown instead.
     */
    private void toWechat(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLong(lions.pkg.R.string.erropen);
            e.printStackTrace();
        }
    }

    public void goMoreListActivity() {
    }

    public void showSharePopType(ShardImageBean bean) {
        // Posts to the UI thread because the call comes from the JavaScript bridge thread.
        // ApiUtils looks up the registered ApiShareTemp implementation at that point.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ApiUtils.getApi(ApiShareTemp.class).showSharePopType(getActivity(), bean);
            }
        });
    }

    /**
     * Maps titie to KEY_TITLE, course to KEY_TIME and id to KEY_CID. ConfirmPlanActivity has to
     * read the same keys.
     */
    public void goBuyActivity(GetNewClassCourse.DataBean.SecondPackBean bean) {
        Intent t = new Intent(getActivity(), ConfirmPlanActivity.class);
        t.putExtra(KEY_TITLE, bean.titie);
        t.putExtra(KEY_TIME, bean.course);
        t.putExtra(KEY_CID, bean.id);
        startActivity(t);
    }

    /**
     * Package-private so that code in this package can read the extras using the same names.
     */
    static final String KEY_TITLE = "key_title";
    static final String KEY_CID = "key_cid";
    static final String KEY_TIME = "key_time";

    public void showSharePop(final BannerAndPopBean bean) {
        // The flag is checked on the calling thread before anything is posted, so when sharing is
        // off only a toast appears.
        if (!Constants.IsOpenShareSDk) {
            ToastUtil.showToast("此功能正在开发中");
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pop-up is anchored on the first child of the content frame, which is the
                // root of the activity's own layout.
                ApiUtils.getApi(ApiShareTemp.class).showSharePop(getActivity(), ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), true, bean);
            }
        });
    }


    /**
     * Builds a share from the bean's getters. The share link is used as the title URL, the content
     * URL and the site URL.
     */
    public void showShare(BannerAndPopBean bean) {
        final String title = bean.getShareTitle();
        final String message = bean.getShareContent();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(bean.getShareLink());
        oks.setText(message);
        oks.setImageUrl(bean.getShareLittleImage());
        oks.setUrl(bean.getShareLink());
        oks.setSite(getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl(bean.getShareLink());

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            // message is captured as final so that this callback, which runs later when the user
            // picks a platform, still sees it.
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                // 分享到朋友圈时用正文作标题
                String name = platform.getName();
                if (WechatMoments.NAME.equals(name)) {
                    paramsToShare.setTitle(message);

                }
                LogUtils.e("paramsToShare: " + paramsToShare);
            }
        });

        // This gate reads com.syvotix.extralib.Constants, not the com.syvotix.apps.utils.Constants
        // flag that showSharePop checks. The configured OnekeyShare is simply dropped when the
        // flag is off.
        if (!com.syvotix.extralib.Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        oks.addHiddenPlatform(SinaWeibo.NAME);

        oks.show(getActivity());
    }

    /**
     * Used by shareUrl. Apart from reading its fields directly from a ShareBean, it builds the
     * share the same way as the overload above.
     */
    public void showShare(ShareBean bean) {
        final String title = bean.title;
        final String message = bean.message;
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(bean.url);
        oks.setText(message);
        oks.setImageUrl(bean.imageUrl);
        oks.setUrl(bean.url);
        oks.setSite(getString(lions.pkg.R.string.app_name));
        oks.setSiteUrl(bean.url);

        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                // 分享到朋友圈时用正文作标题
                String name = platform.getName();
                if (WechatMoments.NAME.equals(name)) {
                    paramsToShare.setTitle(message);

                }
                LogUtils.e("paramsToShare: " + paramsToShare);
            }
        });

        if (!com.syvotix.extralib.Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        oks.addHiddenPlatform(SinaWeibo.NAME);


        ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid();

        if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
            oks.addHiddenPlatform(QQ.NAME);
        }

        oks.show(getActivity());
    }

    /**
     * mUploadMessage holds the single-Uri callback from openFileChooser, and mUploadCallbackAboveL
     * holds the array callback from onShowFileChooser. Whichever is set must get exactly one value
     * per request.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private final static int FILECHOOSER_RESULTCODE = 2;

    //点击上传处理
    private void toGetFile() {
        // Every file request from the page goes to the photo pop-up, whatever accept type the page
        // asked for.
        toChosePhoto();
    }

    private void toChosePhoto() {
        // Passing null as the listener also clears compressListener for this request.
        toGetPic(((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Any non-OK result, such as the user backing out, answers the pending callbacks with null
        // and clears them so the page can ask again.
        if (resultCode != Activity.RESULT_OK) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            return;
        }
        switch (requestCode) {
            case PHONE_CAMERA:
                // 返回相机的结果
                Uri mCameraFileUri = Uri.fromFile(mCameraFile);
                mCutUri = mCameraFileUri;

                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(mCameraFileUri);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    // The post-5.0 callback expects an array, so the single capture is wrapped as
                    // a one-element array.
                    Uri result[] = new Uri[]{mCameraFileUri};
                    mUploadCallbackAboveL.onReceiveValue(result);
                    mUploadCallbackAboveL = null;
                }
                break;
            case SCAN_OPEN_PHONE:
                /* 打开相册 */
                Uri uriphoto = resultIntent.getData();
                if (uriphoto == null) {
                    ToastUtils.showShort("已找不到该图片");
                    cancelCallback();
                    break;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(uriphoto);
                    mUploadMessage = null;
                }
                if (mUploadCallbackAboveL != null) {
                    // onActivityResultAboveL sends the value and already nulls the field itself.
                    onActivityResultAboveL(requestCode, resultCode, resultIntent);
                    mUploadCallbackAboveL = null;
                }
                break;
            case PICTURE_CROP:
                if (mCutUri == null) {
                    ToastUtils.showShort("出错了, 请重试");
                    break;
                }
                break;
            default:
                break;
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent resultIntents) {
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && resultIntents != null) {
            String dataString = resultIntents.getDataString();
            ClipData clipData = resultIntents.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // results stays null when the result is not OK or the intent is null, and the WebView
        // treats null as a cancelled pick.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * item0 takes a photo with the camera, item1 picks from the gallery and itemCnacle cancels.
     * Permission checks go through BaseVActivity, so a host of another type fails the cast, and
     * the catch blocks then answer the callbacks with null.
     */
    protected final void toGetPic(View parent, final OnCompressListener compressListener) {
        this.compressListener = compressListener;
        mHeaderPop = new SetHeaderPop2(getActivity(), parent, new SetHeaderPop2.UploadImageListener() {
            @Override
            public void item0() {
                // The catch below covers a failed cast or a failed permission request by answering
                // and clearing both upload callbacks.
                try {
                    ((BaseVActivity) getActivity()).performCodeWithPermission(getString(R.string.app_storage), new BaseVActivity.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            //调用相机
                            cameraPic();
                        }

                        @Override
                        public void noPermission() {
                            ToastUtil.showLongToast(getActivity(), "请开启读写和相机权限");
                            cancelCallback();
                        }
                    }, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {

                    ToastUtil.showLongToast(getActivity(), "权限获取失败");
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

            @Override
            public void item1() {
                // Needs read and write storage permission. A refusal or failure goes to
                // cancelCallback so the page is not left waiting.
                try {
                    ((BaseVActivity) getActivity()).performCodeWithPermission(getString(R.string.app_storage), new BaseVActivity.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            photoPic();
                        }

                        @Override
                        public void noPermission() {
                            ToastUtil.showLongToast(getActivity(), "请开启读写权限");
                            cancelCallback();
                        }
                    }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                } catch (Exception e) {

                    ToastUtil.showLongToast(getActivity(), "权限获取失败");
                    cancelCallback();

                }
            }

            @Override
            public void itemCnacle() {
                cancelCallback();
            }
        });
        mHeaderPop.show();
    }

    /**
     * Answers any pending upload callback with null, which the WebView treats as a cancelled pick.
     */
    public void cancelCallback() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
        }

    }

    private OnCompressListener compressListener;

    /**
     * 相机
     */
    public final void cameraPic() {
        // The pattern gives a 17-digit timestamp down to the millisecond, so captures at least a
        // millisecond apart get different file names. Locale.CHINA keeps the digits ASCII.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        String fileName = dateFormat.format(new Date()) + ".jpeg";
        mCameraFile = new File(getActivity().getExternalCacheDir(), fileName);
        Uri mCameraFileUri = UriUtils.file2Uri(mCameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 7.0以上授予Uri读取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 不返回图片数据, 写入输出文件
        intent.putExtra("return-data", false);
        // With EXTRA_OUTPUT the camera writes the full image to this file and may return no data,
        // which is why onActivityResult relies on mCameraFile instead of the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraFileUri);
        try {
            // Started from the fragment so that the result comes to this fragment's
            // onActivityResult with PHONE_CAMERA.
            startActivityForResult(intent, PHONE_CAMERA);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败,请重试");
        }
    }

    public final void photoPic() {
        // Limits the picker to images in shared external storage; the result comes back under
        // SCAN_OPEN_PHONE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");

        try {
            startActivityForResult(intent, SCAN_OPEN_PHONE);
        } catch (Exception e) {
            ToastUtils.showShort("打开失败,请重试");
        }
    }

    public void onRefresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);

            } catch (Exception e) {
                e.printStackTrace();
            }
            mWebView.loadUrl("about:blank");
            SensorsDataAutoTrackHelper.loadUrl2(mWebView, "about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myall_report;
    }
}
