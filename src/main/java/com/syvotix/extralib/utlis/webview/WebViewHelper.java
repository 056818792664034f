/*
 * A singleton that keeps a stack of pre-built WebViews and hands out one per getWebView call. Each
 * WebView is created on a MutableContextWrapper around the application context and configured by
 * initWebView; on hand-out its base context is switched to the current top activity. The
 * handed-out view goes into one field that onPause, onResume, onLongClick and onDestroy act on, so
 * getWebView must be called before any of them. The static loadUrl rewrites site links into SSO
 * login redirects for logged-in users and adds a token header only when isSiteUrl accepts the
 * final URL. The inner chrome client passes title, progress and file-chooser events on to
 * mWebChromeClient when that is non-null.
 */
package com.syvotix.extralib.utlis.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvotix.common.config.ConfigsCommon;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.extralib.Constants;
import com.syvotix.extralib.S;
import com.syvotix.extralib.utlis.account.UserUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

@Deprecated
public class WebViewHelper {

    public static WebViewHelper getInstance() {
        return WebViewHelperHolder.instance;
    }

    private WebViewHelper() {
    }


    /**
     * The number of WebViews created in one refill of the empty stack.
     */
    private static final int CACHED_WEBVIEW_MAX_NUM = 3;
    /**
     * The stack is refilled only when empty and loses one view per acquisition. With a refill of
     * 3, the first getWebView creates three views and pops one, leaving two. The fourth call finds
     * the stack empty and refills it.
     */
    private final Stack<WebView> mCachedWebViewStack = new Stack<>();

    /**
     * The WebView most recently handed out by getWebView; it is null until the first call and
     * again after onDestroy.
     */
    private WebView webView;
    private WebChromeClient mWebChromeClient;

    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    /**
     * The instance is created on the first getInstance call, and JVM class initialization ensures
     * it is created only once.
     */
    private static class WebViewHelperHolder {
        private static final WebViewHelper instance = new WebViewHelper();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        // MATCH_PARENT makes the view fill whatever container it is added to.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setDrawDuringWindowsAnimating(webView);
        WebSettings webSettings = webView.getSettings();
        // 设置可以运行JS脚本
        webSettings.setJavaScriptEnabled(true);
        // Removes these system-registered bridge objects so that page scripts cannot reach them.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // 设置缓存
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 设置运行应用缓存
        webSettings.setAppCacheEnabled(true);
        // 关闭相关密码保存功能, 已经过时.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 处理http和https混合的问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int mode = webSettings.getMixedContentMode();
            // Writes back the mode it just read, so the WebView's default mixed-content setting
            // stays in effect.
            webSettings.setMixedContentMode(mode);
        }
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        // 设置WebChromeClient类
        WebViewClientChrome webViewClientChrome = new WebViewClientChrome();
        webView.setWebChromeClient(webViewClientChrome);
        // 设置WebViewClient类
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Logs every navigation the page attempts, tel: links included.
                LogUtils.e("shouldOverrideUrlLoading url=   "+url);
                // Matches tel: links only. Such URLs
                // open the dialer with a fixed number and are not loaded here.
                if (url.startsWith("tel:")) {
                    ActivityUtils.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "400-000-0000")));
                    // Returning true stops the WebView from loading the tel: URL; returning false
                    // below lets the WebView load every other URL itself.
                    return true;
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The API 24+ callback passes only the URL string to the older overload, so both
                // paths use the same checks.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Keeps the default handling, which cancels the load when the SSL certificate is
                // rejected.
                super.onReceivedSslError(view, handler, error);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Logs only when the test flag is on; the SDK check guards getDescription and
                // getErrorCode, which need API 23.
                if (ConfigsCommon.isOpenWhenTest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    LogUtils.e("WebResourceError:" + error.getDescription() + " code:" + error.getErrorCode());
                }

            }
        });
    }

    /**
     * Keeps the page's most recent file-chooser callback.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private final static int FILE_CHOOSER_RESULT_CODE = 999;

    /**
     * Installed on every cached WebView; each event is passed on to the outer mWebChromeClient
     * only when that is non-null.
     */
    private class WebViewClientChrome extends WebChromeClient {
        // 修改网页加载标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (getWebChromeClient() != null) getWebChromeClient().onReceivedTitle(view, title);
            // Shows a test toast every time a page title arrives.
            ToastUtil.showForTest("网页！");
        }

        // 获取当前加载进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Automatic image loading is off only below KITKAT (see initWebView); turning it on at
            // 100% progress makes images load after the rest of the page.
            if (newProgress == 100 && !view.getSettings().getLoadsImagesAutomatically()) {
                // 当进度条加载完成时，显示图片
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            if (getWebChromeClient() != null)
                getWebChromeClient().onProgressChanged(view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

        // File Chooser
        // For Lollipop 5.0+ Devices
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the app will handle the chooser and deliver the
            // result through filePathCallback.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            if (getWebChromeClient() != null)
                getWebChromeClient().onShowFileChooser(mWebView, filePathCallback, fileChooserParams);
            return true;
        }
    }

    /**
     * Each call pops another WebView and replaces the current one that the lifecycle methods act
     * on.
     */
    public WebView getWebView() {
        acquireWebViewInternal(ActivityUtils.getTopActivity());
        return webView;
    }

    /**
     * 应该在 Activity 销毁的时候一起销毁 WebView
     */
    public void onDestroy() {
        // Because of the null check, a second call after the field is cleared does nothing.
        if (getWebViewCur() != null) {
            WebView webViewCur = getWebViewCur();
            // Loads empty HTML and clears the history so the view holds no page before it is
            // destroyed; the tracking helper is given the same arguments.
            webViewCur.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webViewCur, null, "", "text/html", "utf-8", null);
            getWebViewCur().clearHistory();
            // 从父 View 中移除
            try {
                ((ViewGroup) getWebViewCur().getParent()).removeView(getWebViewCur());
            } catch (Exception e) {
                // Reached when the view has no parent or the parent is not a ViewGroup; the view
                // is still destroyed afterwards.
                e.printStackTrace();
            }
            getWebViewCur().destroy();
            // After this line, onPause, onResume and onLongClick need another getWebView call
            // before they have a view to act on.
            this.webView = null;
        }
    }

    /**
     * 当 Activity onPause 的时候，WebView 也应该跟着暂停
     */
    public void onPause() {
        // Requires a current WebView from getWebView.
        getWebViewCur().onPause();
        // pauseTimers pauses JavaScript timers and layout for every WebView in the process, not
        // only this one.
        getWebViewCur().pauseTimers();
    }

    public void onLongClick(View.OnLongClickListener onLongClickListener) {
        // Replaces any long-click listener already set on the current WebView.
        getWebViewCur().setOnLongClickListener(onLongClickListener);
    }

    /**
     * 当 Activity onResume 的时候， WebView 也应该跟着恢复
     */
    public void onResume() {
        getWebViewCur().onResume();
        getWebViewCur().resumeTimers();
    }

    private WebView getWebViewCur() {
        return this.webView;
    }

    private void setDrawDuringWindowsAnimating(View webView) {
        // Runs only from API 17 through 23 and calls a private method on the root view's parent by
        // reflection; any failure, such as the method not being found or the view having no
        // parent, is printed and ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                handleDispatchDoneAnimating(webView);
                return;
            }
            try {
                final View rootView = webView.getRootView();
                final ViewParent viewRootImpl = rootView.getParent();
                // getDeclaredMethod finds only methods declared on that exact class, not inherited
                // ones.
                final Method mDrawDuringWindowsAnimating = viewRootImpl.getClass().getDeclaredMethod("setDrawDuringWindowsAnimating", boolean.class);
                mDrawDuringWindowsAnimating.setAccessible(true);
                mDrawDuringWindowsAnimating.invoke(viewRootImpl, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*
     * 通过反射调用根 View 父节点的 handleDispatchDoneAnimating 方法
     */
    private void handleDispatchDoneAnimating(View webView) {
        // Uses the same reflection pattern to call a no-argument method on the root view's parent;
        // any exception is printed and ignored.
        try {
            final View rootView = webView.getRootView();
            final ViewParent viewRootImpl = rootView.getParent();
            // 利用反射，获取并执行这个方法
            final Method mDispatchDoneAnimatingMethod = viewRootImpl.getClass().getDeclaredMethod("handleDispatchDoneAnimating");
            mDispatchDoneAnimatingMethod.setAccessible(true);
            mDispatchDoneAnimatingMethod.invoke(viewRootImpl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills only when the stack is empty and tries to create up to three views. If the first
     * creation throws, the method returns and leaves the stack empty. If a later creation throws,
     * the loop goes on, so one or two views may end up pushed. An error message mentioning the
     * WebView provider also shows a toast.
     */
    public void prepareNewWebView() {
        if (mCachedWebViewStack.isEmpty()) {
            WebView webView = null;
            for (int i = 0; i < CACHED_WEBVIEW_MAX_NUM; i++) {
                try {
                    // The MutableContextWrapper around the application context lets
                    // acquireWebViewInternal swap in an activity as the base context later.
                    webView = new WebView(new MutableContextWrapper(Utils.getApp()));
                } catch (Exception e) {
                    if ((e.toString().contains(" WebView provider"))) {
                        ToastUtils.showShort("您设备上的WebView暂不可用噢");
                    }
                    e.printStackTrace();
                    if (webView == null) return;
                    continue;
                }
                if (webView != null) {
                    initWebView(webView);
                    mCachedWebViewStack.push(webView); // 然后把实例push到栈这边
                }
            }
        }
    }

    private void acquireWebViewInternal(final Context context) {
        // 先确保缓存中有可用的 WebView
        prepareNewWebView();
        // pop throws EmptyStackException if prepareNewWebView could not create any WebView.
        this.webView = mCachedWebViewStack.pop();
        // The cast works because every cached view was built on a MutableContextWrapper; setting
        // the activity as base makes the reused view run against the caller's current activity.
        WebView webView = this.webView;
        // 然后拿出来使用。
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context); // 因为复用，所以需要重新设置Context
    }

    /**
     * 登录状态下把站内链接包装成单点登录地址，并在请求头中带上 token 加载。
     *
     * @param url .
     */
    public static void loadUrl(WebView webView, String url) {
        try {
            // Rewriting happens only for logged-in users and skips the two agreement pages and the
            // agoraweb host.
            if (UserUtils.isLogin() && !url.contains(S.URL_privacyAgreement)&& !url.contains(S.URL_userAgreement)&& !url.contains("agoraweb.tutoring.example")) {
                // Any URL starting with "http" passes, since that prefix also covers "https".
                if (url.startsWith("https") || url.startsWith("http")) {
                    if (url.contains("192.168.74.58")) {
                        url = (url.startsWith("https") ? "https" : "http") + "://192.168.74.58:8888/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    } else if (url.contains(Constants.SYVOTIX_IES.split("://")[1])) {
                        url = Constants.SYVOTIX_IES + "/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    } else if (url.contains("https://m.tutoring.example".split("://")[1])) {
                        url = "https://m.tutoring.example" + "/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    } else if (url.contains(".tutoring.example")) {
                        url = Constants.SYVOTIX_www + "/SSO/Login.aspx?RedirecUrl=" + URLEncoder.encode(url, "UTF-8");
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run.
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        // The check runs on the rewritten URL, so an SSO redirect gets the token when its host is
        // a site host.
        if (isSiteUrl(url)) {
            map.put("token", UserUtils.getToken());
        }
        // The header map is sent with this request; it is empty when the host is not a site host.
        webView.loadUrl(url, map);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url, map);
        LogUtils.e("WebView-URL_SSO", url);
    }

    /**
     * Accepts only http or https URLs whose lowercased host exactly equals one of the listed hosts
     * or ends with the dotted suffix; a host that ends in the same letters without the dot is
     * rejected. String.valueOf turns a constant that has no host into the text "null", which a
     * real host does not equal.
     */
    private static boolean isSiteUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative URLs, and strings with no scheme or no host, get no token.
        if (scheme == null || host == null) return false;
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("https") && !scheme.equals("http")) return false;
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("192.168.74.58")
                || host.equalsIgnoreCase(String.valueOf(Uri.parse(Constants.SYVOTIX_IES).getHost()))
                || host.equalsIgnoreCase(String.valueOf(Uri.parse(Constants.SYVOTIX_www).getHost()))
                || host.equals("tutoring.example")
                || host.endsWith(".tutoring.example");
    }

    private void openImageChooserActivity() {
    }
}
