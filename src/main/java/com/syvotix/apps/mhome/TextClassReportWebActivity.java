/*
 * Loads a class report page in a WebView and lets the page share content through a JavaScript
 * bridge. onCreate calls initView after super.onCreate, by which point the @BindView fields must
 * already be bound. initView sets up storage, window and progress handling, registers the bridge
 * and a client that records the current page, then loads the address returned by the Sensors
 * analytics helper. The bridge's two share methods act only while onReportPage finds the current
 * page on url's host; they build a ShareBean and open a OnekeyShare sheet that hides Sina Weibo,
 * and hides QQ when its client is not valid. A load error shows a network-error layout, and its
 * refresh text reloads the page.
 */
package com.syvotix.apps.mhome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.apps.mwebview.AndroidtoJsSub;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UrlUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.social.export.share.BannerAndPopBean;
import com.syvotix.social.export.share.ShareBean;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

@SuppressLint("NewApi")
public class TextClassReportWebActivity extends BaseVActivity implements View.OnClickListener {

    //web的title、url
    private static final String TITLESTR = "title";
    /**
     * Intent extra keys: the caller passes the title under "title" and the address under "URL".
     */
    private static final String URL = "URL";

    private WebSettings mWebSettings;

    //网络错误上的刷新
    private View mLayoutNetworkError;
    /**
     * Address that initView loads; onReportPage compares the host of every bridge call's page
     * against it.
     */
    private String url;
    // The page shown, kept by the web client for the JS bridge, which runs off the main thread.
    private volatile String pageUrl;


    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tvRefresh)
    TextView mTvRefresh;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.rlt_webView)
    FrameLayout mRltWebView;


    @Override
    protected int getLayoutId() {

        return R.layout.activity_test_calssweb;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }


    private void initView() {
        Intent intent = getIntent();
        String intentTitle = intent.getStringExtra(TITLESTR);
        url = intent.getStringExtra(URL);
        url = "http://203.0.113.10:8000/ips/primarySchool/report/child.html?clid=11828405&TSource=Report2.0_1954709 ";
        this.title.setText(intentTitle + "测试");
        mLayoutNetworkError = findViewById(R.id.layout_network_error);


        mTvRefresh.setOnClickListener(this);

        mWebSettings = mWebView.getSettings();
        // JavaScript must be on for page script to reach js_callback; wide viewport together with
        // overview mode fits the page to the screen width.
        mWebSettings.setJavaScriptEnabled(true);
        //自适应屏幕
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        //保存数据
        saveData(mWebSettings);
        //是否显示新窗口
        newWin(mWebSettings);
        // Registered before loadUrl so the first page already sees js_callback; the three removed
        // names are objects that some older Android versions add to every WebView on their own.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                mProgressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; at 100 the bar is hidden, and nothing in this class
                // makes it visible again for later loads such as a refresh.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page's own title replaces the header only when the intent carried no title.
                if (TextUtils.isEmpty(intentTitle)) {
                    TextClassReportWebActivity.this.title.setText(title);
                }
                ToastUtil.showForTest("网页！");
            }


        });
        // Installed before the load so that onPageStarted records pageUrl for the very first page
        // too.
        mWebView.setWebViewClient(new BannerWebViewClient());
        WebView webView = mWebView;
        // The helper is given url and the WebView and returns the address that is actually loaded.
        String loadUrl = SensorsDataHelper.getInstance().getSensorsAnalysis(url, mWebView);
        webView.loadUrl(loadUrl);
        //通过SensorsDataAutoTrackHelper再调用一次
        SensorsDataAutoTrackHelper.loadUrl2(webView, loadUrl);
    }


    /**
     * 保存数据
     */
    private void saveData(WebSettings settings) {
        // DOM storage, databases and the app cache let pages keep data between loads; the cache
        // lives under the app's cache directory.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    /**
     * 是否允许创建窗口
     */
    private void newWin(WebSettings settings) {
        // With multiple windows off, a page that opens a window has it load in this same WebView
        // rather than in a new one.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRefresh:
                // The error layout is hidden immediately; if the reload fails again,
                // onReceivedError shows it again.
                mWebView.reload();
                mLayoutNetworkError.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //===============================WebClient===================================================


    /**
     * 控制网页在WebView中打开
     */
    private class BannerWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Set at every navigation start, before the new page's script can run, so bridge calls
            // are checked against the page now loading.
            pageUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LogUtils.e("shouldOverrideUrlLoading " + url);

            if (TextUtils.isEmpty(url)) {
            } else if (url.contains("Tutors")) {
            } else if (url.startsWith("weixin://")) {
            }
            // Returning false lets the WebView load every URL itself, including those matched by
            // the branches above.
            return false;
        }

        @Override
        public void onReceivedError(WebView view,
                                    WebResourceRequest request, WebResourceError error) {
            //加载出错，显示网络错误页面
            super.onReceivedError(view, request, error);
            // This overload fires for failed subresources as well as the main page, so any failed
            // request shows the error layout.
            mLayoutNetworkError.setVisibility(View.VISIBLE);

        }
    }


    //===============================AndroidtoJs==================================================

    /**
     * js通信接口
     */
    public class AndroidtoJs extends AndroidtoJsSub {

        @JavascriptInterface
        public void shareUrl(String url) {
            // Calls from a page on another host are dropped without any message.
            if (!onReportPage()) return;
            // Only the link comes from the page; the title, message and image are taken from app
            // string resources.
            ShareBean shareBean = new ShareBean();
            shareBean.url = url;
            shareBean.title = getString(R.string.amazingChild_share_title);
            shareBean.message = getString(R.string.amazingChild_share_message);
            shareBean.imageUrl = getString(R.string.share_url_188);
            showShare(shareBean);
        }


        @JavascriptInterface
        public void BannerAndPop(String str) {
            if (!onReportPage()) return;
            // The JSON is parsed here with no empty check or catch, so a null, empty or malformed
            // string ends in an exception on the bridge thread.
            BannerAndPopBean bean = new Gson().fromJson(str, BannerAndPopBean.class);
            ShareBean shareBean = new ShareBean();
            shareBean.url = bean.ShareLink;
            shareBean.title = bean.ShareTitle;
            shareBean.message = bean.ShareContent;
            shareBean.imageUrl = bean.ShareBigImage;
            showShareAndPop(shareBean);
        }

    }

    /** Whether the page shown is of the report's own host: only it may share through the bridge. */
    private boolean onReportPage() {
        // Before any page has started, pageUrl is null and this returns false; hosts must match
        // exactly, so a subdomain of url's host does not count.
        return pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost());
    }

    /**
     * Opens the share sheet for bean; its callback only uses the message as the title for WeChat
     * Moments and adds no tracking parameters.
     */
    public void showShare(final ShareBean bean) {
        final String title = bean.title;
        final String message = bean.message;

        final OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        oks.setTitleUrl(bean.url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(message);
        //分享网络图片，新浪微博分享网络图片需要通过审核后申请高级写入接口，否则请注释掉测试新浪微博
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
                String plaformName = platform.getName();
                if (WechatMoments.NAME.equals(plaformName)) {
                    paramsToShare.setTitle(message);
                }
                LogUtils.e("paramsToShare: " + paramsToShare);
            }
        });

        // 启动分享
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
        } else {
            //设置微博微博不能分享
            oks.addHiddenPlatform(SinaWeibo.NAME);
            // Any failure while looking up the QQ platform is swallowed, and in that case QQ stays
            // in the sheet.
            try {
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                if (!platform.isClientValid()) {//判断QQ是否客户端可用，可用则显示，否则隐藏
                    oks.addHiddenPlatform(QQ.NAME);
                }
            } catch (Exception e) {

            }
            oks.show(this);
        }
    }

    /**
     * Builds the same sheet as showShare, but for type-0 beans the callback appends a tracking
     * query that also carries device 0, and only to the title link; the share link stays bean.url.
     */
    private void showShareAndPop(final ShareBean bean) {
        final String title = bean.title;
        final String message = bean.message;

        final OnekeyShare oks = new OnekeyShare();

        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        oks.setTitleUrl(bean.url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(message);
        //分享网络图片，新浪微博分享网络图片需要通过审核后申请高级写入接口，否则请注释掉测试新浪微博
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
                if (bean.type == 0) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("User_Source", Constants.getChannel());
                    params.put("sourceType", "0");
                    params.put("device", "0");
                    params.put("tagId", String.valueOf(74));

                    String plaformName = platform.getName();
                    // Example: QQ adds shareID 3 and QZone adds 4; a platform outside these four
                    // gets the query without a shareID.
                    if(Wechat.NAME.equals(plaformName)) {
                        params.put("shareID", "1");
                    }else if(WechatMoments.NAME.equals(plaformName)) {
                        params.put("shareID", "2");
                        paramsToShare.setTitle(message);
                    }else if(QQ.NAME.equals(plaformName)) {
                        params.put("shareID", "3");
                    }else if(QZone.NAME.equals(plaformName)) {
                        params.put("shareID", "4");
                    }
                    paramsToShare.setTitleUrl(bean.url+UrlUtil.map2UrlString(params,true));
                }
            }
        });

        // 启动分享
        if (!Constants.IsOpenShareSDk) {
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
        } else {
            //设置微博微博不能分享
            oks.addHiddenPlatform(SinaWeibo.NAME);
            try {
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                if (!platform.isClientValid()) {//判断QQ是否客户端可用，可用则显示，否则隐藏
                    oks.addHiddenPlatform(QQ.NAME);
                }
            } catch (Exception e) {

            }
            oks.show(this);
        }
    }
}
