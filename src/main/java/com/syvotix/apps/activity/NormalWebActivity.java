/*
 * Shows a web page whose URL arrives as an intent extra, with a progress bar and a title bar. The
 * title bar shows either a passed title or the page's own title. When a share title extra is
 * present, a share icon is added to the bar. Tapping it builds a one-key share panel from the
 * share extras, unless sharing is switched off in Constants. Three static startActivity helpers
 * fill in the extras that initView later reads.
 */
package com.syvotix.apps.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.apps.utils.UiUtils;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class NormalWebActivity extends BaseVActivityModify {
    /**
     * Extras read by initView: KEY_URL names the page to load, KEY_TITLE fixes the bar text, and a
     * non-empty KEY_SHARE_TITLE adds the share icon, whose content comes from the other share
     * keys.
     */
    static final String KEY_URL = "key_url";

    static final String KEY_SHARE_TITLE = "key_share_title";
    static final String KEY_TITLE = "key_title";
    static final String KEY_SHARE_CONTENT = "key_share_content";
    static final String KEY_SHARE_IMAGE_URL = "key_share_image_url";
    static final String KEY_SHARE_SHARE_URL = "key_share_share_url";
private WebView mWebView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.webView);
        final Intent intent = getIntent();
        String intentTitle = intent.getStringExtra(KEY_TITLE);
        // A passed title takes priority, and onReceivedTitle then leaves the bar text alone.
        if (!TextUtils.isEmpty(intentTitle)) {
            title.setText(intentTitle);
        }
        // The share extras are read again at click time from the same intent.
        if (!TextUtils.isEmpty(intent.getStringExtra(KEY_SHARE_TITLE))) {
            setRightIcon(com.syvotix.classtool.pkg.R.drawable.report_icon_share_nor, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareInfoBean shareInfoBean = new ShareInfoBean();
                    shareInfoBean.shareTitle = intent.getStringExtra(KEY_SHARE_TITLE);
                    shareInfoBean.shareContent = intent.getStringExtra(KEY_SHARE_CONTENT);
                    shareInfoBean.shareImageUrl = intent.getStringExtra(KEY_SHARE_IMAGE_URL);
                    shareInfoBean.shareUrl = intent.getStringExtra(KEY_SHARE_SHARE_URL);
                    // No callback is passed, so share results are not reported back to this
                    // screen.
                    shareWeb(null, shareInfoBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        final String url = getIntent().getStringExtra(KEY_URL);
        final ProgressBar progressBar = findViewById(R.id.progressBar);
        UiUtils.homeWebViewSetting(mWebView, getActivity(), title);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // The bar is hidden once progress reaches 100 and is never shown again for later
                // loads in this WebView.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // setTitle always receives the page title; the visible bar text changes only when
                // no title came with the intent.
                setTitle(title);
                if (!TextUtils.isEmpty(intentTitle)) return;
                NormalWebActivity.this.title.setText(title);
                ToastUtil.showForTest("网页！");
            }
        });
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrlLoading " + url);
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }
        });

        // The address loaded is the one returned by the analytics helper for the passed URL, not
        // the raw extra.
        String sensorsUrl = SensorsDataHelper.getInstance().getSensorsAnalysis(url, mWebView);
        mWebView.loadUrl(sensorsUrl);
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, sensorsUrl);
    }

    private void shareWeb(final PlatformActionListener callback, ShareInfoBean shareInfoBean) {
        final OnekeyShare oks = new OnekeyShare();
        // Each result is forwarded only when a callback was given; with null, as initView passes,
        // results are dropped.
        oks.setCallback(new PlatformActionListener(){

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (null != callback) {
                    callback.onComplete(platform, i, hashMap);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (null != callback) {
                    callback.onError(platform, i, throwable);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (null != callback) {
                    callback.onCancel(platform, i);
                }
            }
        });

        oks.disableSSOWhenAuthorize();
        oks.setTitle(shareInfoBean.shareTitle);

        oks.setTitleUrl(shareInfoBean.shareUrl);

        oks.setText(shareInfoBean.shareContent);

        oks.setImageUrl(shareInfoBean.shareImageUrl);
        oks.setUrl(shareInfoBean.shareUrl);

        oks.setSite(shareInfoBean.shareTitle);

        oks.setSiteUrl(shareInfoBean.shareUrl);
        // All share fields are set before this check, but when sharing is switched off only a
        // toast appears and the panel never opens.
        if(!Constants.IsOpenShareSDk){
            com.syvotix.common.util.ToastUtil.showToast("此功能正在开发中");
            return;
        }
        // Weibo is always hidden; QQ is hidden when its client is not valid, and if that check
        // throws, QQ stays listed.
        oks.addHiddenPlatform(SinaWeibo.NAME);
        try {
            if(!ShareSDK.getPlatform(QQ.NAME).isClientValid()){
                oks.addHiddenPlatform(QQ.NAME);
            }
        } catch (Exception e) {

        }
        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Holder for the four share values taken from the intent when the share icon is tapped.
     */
    private class ShareInfoBean {
        String shareTitle;
        String shareContent;
        String shareImageUrl;
        String shareUrl;
    }

    /**
     * Plain launch with no title or share extras, so the bar shows the page's own title and no
     * share icon appears.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context,NormalWebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }
    public static void startActivity(Context context, String url,String title) {
        Intent intent = new Intent(context,NormalWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }
    /**
     * Here the title goes under KEY_SHARE_TITLE, not KEY_TITLE, so a non-empty title adds the
     * share icon while the bar shows the page's own title.
     */
    public static void startActivity(Context context, String url, String title,
                                     String content,
                                     String imgUrl,
                                     String shareUrl) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHARE_TITLE, title);
        intent.putExtra(KEY_SHARE_CONTENT, content);
        intent.putExtra(KEY_SHARE_IMAGE_URL, imgUrl);
        intent.putExtra(KEY_SHARE_SHARE_URL, shareUrl);
        context.startActivity(intent);
    }
}
