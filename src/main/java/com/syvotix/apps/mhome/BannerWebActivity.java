/*
 * Hosts a WebView that loads a banner page from the intent, shows load progress and a retry
 * overlay, and offers sharing through a OnekeyShare dialog. initView takes the WebView from
 * WebViewHelper and configures it, registers the "js_callback" bridge and both clients, then loads
 * the URL after SensorsDataHelper has processed it. A share starts either from the page through
 * the bridge or from the toolbar icon, which appears only when the intent asks for it. Both routes
 * fill a ShareBean and pass it to showShare or showShareAndPop. The static start helpers write the
 * same extras that initView reads.
 */
package com.syvotix.apps.mhome;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.mwebview.AndroidtoJsSub;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.apps.utils.UrlUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.bean.GoPublicClassEvent;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.webview.WebViewHelper;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BannerWebActivity extends BaseVActivityModify<BannerWebPresenter> implements View.OnClickListener {
    private static final String TAG = BannerWebActivity.class.getSimpleName();

    /**
     * Intent extra keys; the static start helpers write them and initView reads them, so both
     * sides must use these constants.
     */
    private static final String LINK_URL = "link_url";
    private static final String LINK_TITLE = "link_title";//标题
    private static final String LINK_HAVE_SHARE = "link_have_share";//是否有分享功能

    //V3.1广告分享参数
    private static final String KEY_AD_TYPE = "key_ad_type";
    /**
     * Marker stored under KEY_AD_TYPE by startActivityV3dot1; the toolbar share click builds a
     * share only when the extra equals this value.
     */
    private static final String AD_TYPE_V3dot1 = "ad_type_v3dot1";

    /**
     * Share payload extras, read only after the ad type marker has matched.
     */
    private static final String KEY_SHARE_TITLE = "key_share_title";
    private static final String KEY_SHARE_CONTENT = "key_share_content";
    private static final String KEY_SHARE_IMAGE_URL = "key_share_image_url";
    private static final String KEY_SHARE_SHARE_URL = "key_share_share_url";

    /**
     * Not inflated from the layout: it comes from WebViewHelper in initView and is null before
     * then, which is why onBackPressed checks it.
     */
    private WebView mWebView;
    /**
     * Shown by onReceivedError when the main frame fails to load, and hidden again by the refresh
     * click.
     */
    private View mLayoutNetworkError;

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the activity only when there is no page
        // to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String intentTitle = intent.getStringExtra(LINK_TITLE);
        // May be null, for example after startActivityV3dot1, which never puts LINK_TITLE;
        // onReceivedTitle then fills in the page title.
        title.setText(intentTitle);
        ViewGroup webViewLayout = findViewById(R.id.webView);
        mWebView = WebViewHelper.getInstance().getWebView();
        // The WebView is added in code, so it needs MATCH_PARENT params before addView to fill the
        // container.
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewLayout.addView(mWebView);
        mLayoutNetworkError = findViewById(R.id.layout_network_error);
        mLayoutNetworkError.findViewById(R.id.tvRefresh).setOnClickListener(this);
        ProgressBar progressBar = findViewById(R.id.progressBar);

        UiUtils.homeWebViewSetting(mWebView, getActivity(), title);
        // Set after the UiUtils call, so DOM storage and JavaScript stay on whatever that helper
        // configured.
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach AndroidtoJs under the name "js_callback"; only its
        // @JavascriptInterface methods are exposed.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                progressBar.setProgress(newProgress);
                // The bar is shown while a load is in progress and hidden once it reaches 100.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the header only when the intent gave no title, so a
                // caller-supplied title is kept.
                if (TextUtils.isEmpty(intentTitle)) {
                    BannerWebActivity.this.title.setText(title);
                }
                ToastUtil.showForTest("网页！");
            }
        });
        mWebView.setWebViewClient(new BannerWebViewClient());
        // The URL loaded is the one returned by SensorsDataHelper for this WebView, not the raw
        // extra; loadUrl2 then reports the same URL to the Sensors auto-track helper.
        String url = SensorsDataHelper.getInstance().getSensorsAnalysis(intent.getStringExtra(LINK_URL), mWebView);
        mWebView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, url);

        // Defaults to false, so a page opened by startActivity gets no share icon;
        // startActivityV3dot1 sets it to true.
        boolean haveShare = intent.getBooleanExtra(LINK_HAVE_SHARE, false);

        //广告位是否有分享功能
        if (haveShare) {
            setRightIcon(com.syvotix.classtool.pkg.R.drawable.report_icon_share_nor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the ad type marker does not match, the click is only tracked and nothing
                    // is shared.
                    if (AD_TYPE_V3dot1.equals(intent.getStringExtra(KEY_AD_TYPE))) {
                        ShareBean shareBean = new ShareBean();
                        shareBean.title = intent.getStringExtra(KEY_SHARE_TITLE);
                        shareBean.message = intent.getStringExtra(KEY_SHARE_CONTENT);
                        shareBean.imageUrl = intent.getStringExtra(KEY_SHARE_IMAGE_URL);
                        shareBean.url = intent.getStringExtra(KEY_SHARE_SHARE_URL);
                        showShareAndPop(shareBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvRefresh) {
            // Reload and hide the overlay; if the main frame fails again, onReceivedError shows it
            // once more.
            mWebView.reload();
            mLayoutNetworkError.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class AndroidtoJs extends AndroidtoJsSub {
        @JavascriptInterface
        public void shareUrl(String url) {
            // The page supplies only the link; title, message and image URL come from string
            // resources, and showShare applies the IsOpenShareSDk gate.
            ShareBean shareBean = new ShareBean();
            shareBean.url = url;
            shareBean.title = getString(R.string.amazingChild_share_title);
            shareBean.message = getString(R.string.amazingChild_share_message);
            shareBean.imageUrl = getString(R.string.share_url_188);
            showShare(shareBean);
        }

        @JavascriptInterface
        public void BannerAndPop(String data) {
            // The argument is JSON mapped onto BannerAndPopBean; its Share* fields fill the bean,
            // and type stays 0, so showShareAndPop's counting branch runs.
            BannerAndPopBean bannerAndPopBean = new Gson().fromJson(data, BannerAndPopBean.class);
            ShareBean shareBean = new ShareBean();
            shareBean.url = bannerAndPopBean.ShareLink;
            shareBean.title = bannerAndPopBean.ShareTitle;
            shareBean.message = bannerAndPopBean.ShareContent;
            shareBean.imageUrl = bannerAndPopBean.ShareBigImage;
            showShareAndPop(shareBean);
        }

        @JavascriptInterface
        public void ToPublicClass() {
            // Close this page and post GoPublicClassEvent for any EventBus subscriber to act on.
            finish();
            EventBus.getDefault().post(new GoPublicClassEvent());
        }
    }

    public void showShare(final ShareBean bean) {
        // With sharing switched off, a toast is shown and no dialog is built.
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        final String title = bean.title;
        final String message = bean.message;

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(bean.url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(message);
        //分享网络图片
        oks.setImageUrl(bean.imageUrl);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(bean.url);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(lions.pkg.R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(bean.url);
        // Runs for the chosen platform before it shares; for WeChat Moments the title is replaced
        // with the message text.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                String platformName = platform.getName();
                if (WechatMoments.NAME.equals(platformName)) {
                    paramsToShare.setTitle(message);
                }
                LogUtils.e("paramsToShare: " + paramsToShare);
            }
        });

        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }

        // Weibo is always hidden. QQ is hidden only when its client is reported invalid, and an
        // exception from that lookup is swallowed, leaving QQ visible.
        oks.addHiddenPlatform(SinaWeibo.NAME);
        try {
            if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
                oks.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {
        }

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Same dialog as showShare, but the sharing switch is checked only after the dialog is
     * configured, and the callback adds tracking parameters to the title link.
     */
    private void showShareAndPop(final ShareBean bean) {
        final String title = bean.title;
        final String message = bean.message;

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(bean.url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(message);
        //分享网络图片
        oks.setImageUrl(bean.imageUrl);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(bean.url);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(lions.pkg.R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(bean.url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                //计数统计
                if (bean.type == 0) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("User_Source", Constants.getChannel());//用户来源（市场渠道）
                    params.put("sourceType", "0");//来源（内部/外部）
                    params.put("device", "0");//赠送设备（安卓/苹果）
                    params.put("tagId", String.valueOf(74));//tag标签
                    String platformName = platform.getName();
                    // shareID codes are listed in the comments; a platform outside these four gets
                    // no shareID but still gets the other parameters.
                    if (Wechat.NAME.equals(platformName)) {
                        params.put("shareID", "1");//分享类型(后台定义):1微信好友 2微信朋友圈 3QQ 4QQ空间
                    } else if (WechatMoments.NAME.equals(platformName)) {
                        params.put("shareID", "2");//分享类型(后台定义):1微信好友 2微信朋友圈 3QQ 4QQ空间
                        paramsToShare.setTitle(message);
                    } else if (QQ.NAME.equals(platformName)) {
                        params.put("shareID", "3");//分享类型(后台定义):1微信好友 2微信朋友圈 3QQ 4QQ空间
                    } else if (QZone.NAME.equals(platformName)) {
                        params.put("shareID", "4");//分享类型(后台定义):1微信好友 2微信朋友圈 3QQ 4QQ空间
                    }
                    // Only the title link carries the query built from params; setUrl keeps the
                    // bare link. For WeChat friends the params include shareID "1", tagId "74",
                    // sourceType "0" and device "0".
                    paramsToShare.setTitleUrl(bean.url + UrlUtil.map2UrlString(params, true));

                }
            }
        }
        );
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }

        oks.addHiddenPlatform(SinaWeibo.NAME);
        try {
            if (!ShareSDK.getPlatform(QQ.NAME).isClientValid()) {
                oks.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {
        }

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 跳转至微信
     */
    private void toWechat(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLong(lions.pkg.R.string.erropen);
            e.printStackTrace();
        }
    }

    /**
     * Opens a plain page with a header title; no share extras are set, so no share icon appears.
     */
    public static void startActivity(Context context, String Url, String title) {
        Intent intent = new Intent(context, BannerWebActivity.class);
        intent.putExtra(LINK_URL, Url);
        intent.putExtra(LINK_TITLE, title);
        context.startActivity(intent);
    }

    /**
     * @param Url     网页地址
     * @param title1  分享标题
     * @param message 分享内容
     * @param url     分享图片
     * @param url1    分享链接
     */
    public static void startActivityV3dot1(Context context, String Url, String title1, String message, String url, String url1) {
        // Sets the share flag and the ad type marker so the toolbar icon shares this payload; no
        // title extra is set, so the page title fills the header.
        Intent intent = new Intent(context, BannerWebActivity.class);
        intent.putExtra(LINK_URL, Url);
        intent.putExtra(KEY_AD_TYPE, AD_TYPE_V3dot1);
        intent.putExtra(LINK_HAVE_SHARE, true);
        intent.putExtra(KEY_SHARE_TITLE, title1);
        intent.putExtra(KEY_SHARE_CONTENT, message);
        intent.putExtra(KEY_SHARE_IMAGE_URL, url);
        intent.putExtra(KEY_SHARE_SHARE_URL, url1);

        context.startActivity(intent);
    }

    private class BannerWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("WebUrl= " + url);
            // Returning true cancels an empty navigation instead of loading it.
            if (TextUtils.isEmpty(url)) return true;
            if (url.contains("Tutors")) {//如果链接中包含Tutors，就放行
                return false;
            } else if (url.startsWith("weixin://")) {
                toWechat(url);
                return true;
            }

            // Every other URL loads inside this WebView.
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload also fires for failed subresources, so the overlay is shown only when
            // the main frame fails.
            super.onReceivedError(view, request, error);
            // This overload also fires for failed subresources such as images, so only main-frame
            // failures show the overlay.
            if (request.isForMainFrame()) {
                mLayoutNetworkError.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Share payload passed to showShare and showShareAndPop; type defaults to 0.
     */
    private class ShareBean {
        String url;
        String title;
        String message;
        String imageUrl;
        public int type;
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide the webView container, progressBar and layout_network_error with
        // tvRefresh, all looked up in initView.
        return R.layout.activity_banner_webde;
    }
}
