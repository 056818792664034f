package com.syvotix.apps.mwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.apps.view.TitleBarView;

import com.syvotix.apps.activity.xml.BaseActivity;
import com.syvotix.extralib.utlis.webview.WebViewHelper;
import com.syvotix.talkshowonecloud.R;
import com.blankj.utilcode.util.Utils;

/**
 * The app's web page screen: a title bar over a WebView that loads the given url (through
 * WebViewHelper, which signs a logged-in user into the site's pages). The title is the one given,
 * else the page's own. Back goes back in the page's history first. Subclasses add to the views in
 * initViews and set up the WebView in initBeforeLoadUrl, which runs just before the page loads.
 */
public class WebActivity extends BaseActivity {
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TAB_NAME = "tabName";

    protected LinearLayout containerForWV;
    protected WebView mWebView;
    protected TextView mTitleView;
    /** The title bar: back, the title, and a right-hand button a page may set. */
    protected TitleBarView view_title;
    protected String url;
    protected String titleStr;
    protected String tabName;

    public static void startSelf(String url, String title) {
        startActivity(Utils.getApp(), url, title, null);
    }

    public static void startActivity(Context context, String url) {
        startActivity(context, url, null, null);
    }

    public static void startActivity(Context context, String url, String title, String tabName) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TAB_NAME, tabName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_a_web);
        url = getIntent().getStringExtra(KEY_URL);
        // the lesson screens hand the page as "path" (ClassedFrament, AssessTeacherPop)
        if (url == null) url = getIntent().getStringExtra("path");
        titleStr = getIntent().getStringExtra(KEY_TITLE);
        tabName = getIntent().getStringExtra(KEY_TAB_NAME);
        initViews();
        initEvents();
        initBeforeLoadUrl();
        if (!TextUtils.isEmpty(url)) {
            WebViewHelper.loadUrl(mWebView, url);
        }
    }

    @Override
    protected void initViews() {
        containerForWV = findViewById(R.id.containerForWV);
        mWebView = findViewById(R.id.webView);
        view_title = findViewById(R.id.view_title_bar);
        mTitleView = findViewById(R.id.tv_title_center);
        mTitleView.setText(titleStr);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(titleStr)) {
                    mTitleView.setText(title);
                }
            }
        });
        findViewById(R.id.iv_title_left).setOnClickListener(this);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Runs after the views are set up and before the page loads.
     */
    public void initBeforeLoadUrl() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_left) {
            onBackPressed();
        }
        super.onClick(v);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
