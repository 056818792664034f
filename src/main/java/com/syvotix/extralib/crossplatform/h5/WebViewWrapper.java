/*
 * Configures a supplied WebView and links it to an IWebviewPlugin and an optional WebHostCallback.
 * The constructor enables settings, registers the plugin's JavaScript objects and installs two
 * clients: a WebViewClient that lets the plugin handle URL overrides and requests, and a chrome
 * client that forwards alerts, titles, progress and full-screen views to the host callback. The
 * package-private methods pass loading, pause, resume, back navigation and teardown on to the
 * WebView.
 */
package com.syvotix.extralib.crossplatform.h5;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvotix.common.config.ConfigsCommon;
import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

class WebViewWrapper {
    /**
     * Set to null by onDestroy, after which no other method may be called.
     */
    private WebView mWebView;

    public WebViewWrapper(WebView web, IWebviewPlugin webviewPlugin, WebHostCallback hostCallback){
        mWebView = web;
        initWebView(webviewPlugin,hostCallback);

    }

    private void initWebView(final IWebviewPlugin webviewPlugin, final WebHostCallback mHostCallback){
        mWebView.setLongClickable(true);
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run; setOnLongClickListener replaces this listener.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setDrawDuringWindowsAnimating(mWebView);
        WebSettings settings = mWebView.getSettings();
        // These three bridge names are removed so no object stays registered under them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");

        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        //允许内容访问 如 content://pkg_name/res_id_name/res.html
        settings.setAllowContentAccess(true);

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);

        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);

        // webviewPlugin must be non-null. Each map key becomes the JavaScript name for its value
        // object.
        Hashtable<String, Object> jsi = webviewPlugin.getJSI();

        if (null != jsi && !jsi.isEmpty()) {
            Set<Map.Entry<String, Object>> entries = jsi.entrySet();
            for (Map.Entry<String, Object> stringObjectEntry : entries) {
                mWebView.addJavascriptInterface(stringObjectEntry.getValue(), stringObjectEntry.getKey());
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Below KitKat, images are held back and switched on in onProgressChanged once progress
        // reaches 100.
        settings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        mWebView.setWebChromeClient(new WebViewClientChrome(webviewPlugin, mHostCallback));

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("shouldOverrideUrlLoading: " + url);
                final WebView.HitTestResult hitTestResult = view.getHitTestResult();
                //hitTestResult为null时直接在当前WebView中加载
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(view,url);
                    return true;
                }

                // If the plugin returns true it has handled the URL; otherwise the default client
                // decides.
                boolean intercept = webviewPlugin.shouldOverrideUrlLoading(url);

                if (intercept) return intercept;

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // getDescription and getErrorCode need API 23, and logging happens only when the
                // test flag is on.
                if (ConfigsCommon.isOpenWhenTest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e("WebResourceError:" + error.getDescription() + " code:" + error.getErrorCode());
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The plugin answers first; a null response falls back to normal loading.
                WebResourceResponse response = webviewPlugin.shouldInterceptRequest(request);
                if (null == response) {
                    return super.shouldInterceptRequest(view, request);
                }
                return response;
            }

        });
    }

    private class WebViewClientChrome extends WebChromeClient {

        private final IWebviewPlugin plugin;
        private final WebHostCallback mHostCallback;
        private View content;

        public WebViewClientChrome(IWebviewPlugin plugin, WebHostCallback hostCallback) {
            this.plugin = plugin;
            mHostCallback = hostCallback;
        }


        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            // Wrapping the JsResult lets the host close the dialog; if the host returns true, it
            // must run confirm or cancel itself.
            Runnable cancel = () -> result.cancel();

            Runnable confirm = () -> result.confirm();
            if (null != mHostCallback && mHostCallback.onJsAlert(url, message, confirm, cancel)) return true;

            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // Expects the WebView to have a ViewGroup parent; the full-screen view is added beside
            // it once and the WebView is hidden.
            ViewGroup parent = (ViewGroup) mWebView.getParent();

            mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

            if (null != mHostCallback) mHostCallback.onShowCustomView();

            WebViewWrapper.this.setVisibility(View.GONE);

            if (parent.indexOfChild(view) == -1) {
                this.content = view;
                parent.addView(view);
            }
            view.setVisibility(View.VISIBLE);
            super.onShowCustomView(view, callback);
        }


        @Override
        public void onHideCustomView() {

            if (null != mHostCallback) mHostCallback.onHideCustomView();

            WebViewWrapper.this.setVisibility(View.VISIBLE);
            // content is set only when onShowCustomView added the view, so a prior show is
            // expected.
            content.setVisibility(View.GONE);
            super.onHideCustomView();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != mHostCallback) mHostCallback.onTitle(title);
            LogUtils.e("网页！title为" + title + "; mHostCallback:" + mHostCallback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            // Turns on image loading that was deferred at setup.
            if (newProgress == 100 && !view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            if (null != mHostCallback) mHostCallback.onProgressChanged(newProgress);
            super.onProgressChanged(view, newProgress);
            LogUtils.e("网页！加载进度为" + newProgress);
        }

    }


    void setVisibility(int visibility) {

        mWebView.setVisibility(visibility);
    }

    private void setDrawDuringWindowsAnimating(View webView) {
        // Continues only from API JELLY_BEAN_MR1 through M, where it reflectively calls
        // setDrawDuringWindowsAnimating(true) on the root view's parent; any failure is only
        // printed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
            return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            handleDispatchDoneAnimating(webView);
        } else {
            try {
                Object viewRootImpl = webView.getRootView().getParent();
                Method method = viewRootImpl.getClass().getDeclaredMethod("setDrawDuringWindowsAnimating", boolean.class);
                method.setAccessible(true);
                method.invoke(viewRootImpl, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reflectively calls the no-argument handleDispatchDoneAnimating on the root view's parent;
     * failures are printed.
     */
    private void handleDispatchDoneAnimating(View webView) {
        try {
            Object viewRootImpl = webView.getRootView().getParent();
            Method method = viewRootImpl.getClass().getDeclaredMethod("handleDispatchDoneAnimating");
            method.setAccessible(true);
            method.invoke(viewRootImpl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null headers use the plain load; both paths also report the load to the Sensors tracking
     * helper.
     */
    void loadURL(String url, Map<String, String> headers) {
        if (headers == null) {
            mWebView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(mWebView,url);
        } else {
            mWebView.loadUrl(url, headers);
            SensorsDataAutoTrackHelper.loadUrl2(mWebView,url,headers);
        }
    }


    void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {

        mWebView.setOnLongClickListener(onLongClickListener);
    }


    void onPause() {
        mWebView.onPause();
    }


    void onResume() {
        mWebView.onResume();
    }


    void onDestroy() {
        // Blanks the page and clears history, then detaches the view (a missing parent is only
        // printed) and destroys it.
        mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(mWebView,null, "", "text/html", "utf-8", null);
        //清空浏览器历史记录
        mWebView.clearHistory();
        try {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWebView.destroy();
        mWebView = null;
    }


    /**
     * Navigates back if it can and returns whether it did, so a false result means there was no
     * page history to go back through.
     */
    boolean canBack() {

        boolean canGoBack = mWebView.canGoBack();
        if (canGoBack) {
            mWebView.goBack();
        }
        return canGoBack;
    }


}
