package com.syvotix.apps.mwebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.apps.view.TitleBarView;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 通用网页：extras "path"（地址）与 "title"（标题）；网页标题为空时用页面自身标题，返回键先回退网页
 */
public class WebActivity extends AppCompatActivity {

    public static final String KEY_PATH = "path";
    public static final String KEY_TITLE = "title";

    protected TitleBarView view_title;
    protected LinearLayout containerForWV;
    protected WebView mWebView;
    protected String mUrl;
    protected String mTitle;

    public static void startSelf(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PATH, url);
        bundle.putString(KEY_TITLE, title);
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mUrl = getIntent().getStringExtra(KEY_PATH);
        mTitle = getIntent().getStringExtra(KEY_TITLE);
        initViews();
        initBeforeLoadUrl();
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    public Activity getActivity() {
        return this;
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        view_title = findViewById(R.id.view_title_bar);
        containerForWV = findViewById(R.id.ll_web_container);
        mWebView = findViewById(R.id.web_view);
        view_title.setleftImgButtonOnClick(this);
        view_title.setTitle(mTitle == null ? "" : mTitle);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(mTitle) && title != null) {
                    view_title.setTitle(title);
                }
            }
        });
    }

    /**
     * 加载地址前调用，子类在此注入 JS 接口等
     */
    public void initBeforeLoadUrl() {
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
