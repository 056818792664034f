/*
 * Shows one web page full screen. initViews, called from onCreate, takes a WebView from
 * WebViewHelper, puts it in the layout's container, sets up its settings and clients, and loads
 * the intent's "url" after the analytics helper processes it. The page can call native code
 * through the object registered as "js_callback", which closes the screen either at once or after
 * a delay. Pause and resume are forwarded to the WebView. Back presses step through its history
 * first. onDestroy detaches and destroys the WebView and sets mWebView to null.
 */
package com.syvotix.picturebook.pkg.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syvotix.common.base.mvvm.extension.BaseVAChild;
import com.syvotix.extralib.deprecated.util.MyLogUtil;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.syvotix.extralib.utlis.webview.WebViewHelper;
import com.syvotix.picturebook.pkg.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.bar.OnTitleBarListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebPicBookActivity extends BaseVAChild {
    /**
     * Comes from WebViewHelper rather than being built here, and becomes null in onDestroy, which
     * is why onBackPressed checks it.
     */
    protected WebView mWebView;
    protected ViewGroup containerForWV;
    WebSettings mWebSettings;
    /**
     * WebViewClientChrome updates it as the page loads and hides it once progress reaches 100.
     */
    public ProgressBar pb;
    String url, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initViews looks up views by id and uses titlebar.
        initViews();
    }



    /**
     * Every setting, client, listener and bridge is attached before the final load, so the first
     * page already uses them.
     */
    protected void initViews()
    {
        mWebView = WebViewHelper.getInstance().getWebView();
        url = getIntent().getStringExtra("url");
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        containerForWV = (LinearLayout)findViewById(R.id.linearlayoutforwebview);
        // addView throws IllegalStateException if the WebView still has a parent, so onDestroy
        // removes it from this container before destroying it.
        containerForWV.addView(mWebView);
        pb = ((ProgressBar) findViewById(R.id.pb));
        BarUtils.setStatusBarColor(this, Color.WHITE,true);
       String title = getIntent().getStringExtra("title");
       // A null or empty title shows as an empty string in the title bar, while super.setTitle
       // below receives the value unchanged, which may be null.
       titlebar.setTitle(TextUtils.isEmpty(title)?"":title);
        super.setTitle(title);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The title bar's left button closes the screen directly, while the system back
                // key first goes back through page history.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        mWebView.setWebChromeClient(new WebViewClientChrome());
        mWebSettings = mWebView.getSettings();
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        // Removes three interface names that older system WebViews registered themselves, so page
        // scripts cannot reach them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebSettings.setSavePassword(false);
        //开启JavaScript支持
        mWebSettings.setJavaScriptEnabled(true);
        // Pages call js_callback.GoClose() and js_callback.SubmitCheck(). From API 17 on, only
        // methods marked @JavascriptInterface are exposed.
        mWebView.addJavascriptInterface(new AndroidtoJs(), "js_callback");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, an HTTPS page may load some HTTP content under the WebView's
            // compatibility rules.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Both file-URL switches are public API from Jelly Bean on. Below that, reflection tries
        // only the universal-access setter and, if it is missing or fails, just prints a stack
        // trace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
        } else {
            try {
                Method m = mWebSettings.getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
                if (m != null) {
                    m.invoke(mWebSettings, false);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        /**
         *自适应屏幕模式
         */
        mWebSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        mWebSettings.setLoadWithOverviewMode(true);

        // Only tel: links are taken over; any other URL returns false so the WebView loads it
        // itself.
        mWebView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MyLogUtil.e("shouldOverrideUrlLoading url=   "+url);
                if (TextUtils.isEmpty(url)){
                    return false;
                }
                // Opens the dialer with the number written in the Uri below and returns true so
                // the WebView does not try to navigate to the link.
                if (url.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                    startActivity(intent);
                    return true ;
                }
                return false ;
            }
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (TextUtils.isEmpty(url)){

                }
                return shouldOverrideUrlLoading(view, url);
            }
        });
        //开启Dom存储功能
        saveData(mWebSettings);
        //在当前页面打开新的页面
        newWin(mWebSettings);
        // Downloads go to whatever app handles a browsable VIEW intent for the URL. If none can,
        // startActivity throws and the exception is only printed.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The helper receives both the intent's url and the WebView and returns the URL that is
        // actually loaded.
        String analysisUrl = SensorsDataHelper.getInstance().getSensorsAnalysis(url,mWebView);
        WebViewHelper.loadUrl(mWebView,analysisUrl);

    }

    /**
     * With multiple-window support off, window.open loads in this same WebView, and scripts may
     * open windows without a user gesture.
     */
    private void newWin(WebSettings settings) {
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Turns on DOM storage, the database API and the app cache, which is kept in the application's
     * cache directory.
     */
    private void saveData(WebSettings settings) {
        //开启Dom存储功能
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_pic_book;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes the WebView's processing that onPause suspended.
        mWebView.onResume();
    }
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean getNewTitlebar() {
        return false;
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    //实例化接口
    private class AndroidtoJs {
        //js注入原生方法  function  GoClose
        Handler mHandler=new Handler();
        @JavascriptInterface
        public void GoClose() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            LogUtils.e("评价约课的网页 关闭");
        }

        //js注入原生方法  function  SubmitCheck
        @JavascriptInterface
        public void SubmitCheck() {
            // mHandler was created on the main thread when initViews built AndroidtoJs, so this
            // finish runs on the UI thread 500 ms later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
            LogUtils.e("评价约课的网页 提交成功");
        }

        private void onBackWeb(){
        }

        private void toStarCourses() {
        }

        /**
         * A plain data holder; TutorPic is public and has no accessors.
         */
        class BeanForARewardTeacher {
            private String TuName;
            private int TuSex;
            private int TUID;
            private String CLID;
            private int IsSend;
            public String TutorPic;
            public String getTuName() {
                return TuName;
            }

            public void setTuName(String tuName) {
                TuName = tuName;
            }

            public int getTuSex() {
                return TuSex;
            }

            public void setTuSex(int tuSex) {
                TuSex = tuSex;
            }

            public int getTUID() {
                return TUID;
            }

            public void setTUID(int TUID) {
                this.TUID = TUID;
            }

            public String getCLID() {
                return CLID;
            }

            public void setCLID(String CLID) {
                this.CLID = CLID;
            }

            public int getIsSend() {
                return IsSend;
            }

            public void setIsSend(int IsSend) {
                this.IsSend = IsSend;
            }
        }

        private class BeanForCommentSucceed {

            private String IsSendGift;

            public String getIsSendGift() {
                return IsSendGift;
            }

            public void setIsSendGift(String IsSendGift) {
                this.IsSendGift = IsSendGift;
            }
        }
    }
    @Override
    public void doBusiness() {

    }

    /**
     * A WebChromeClient that drives the progress bar, grants geolocation and handles window
     * creation.
     */
    private class WebViewClientChrome extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            pb.setProgress(newProgress);
            // Progress runs from 0 to 100. The bar is set to GONE at 100, and nothing here makes
            // it visible again.
            if(newProgress==100){
                pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissions.Callback callback) {
            // Grants location access to every origin without asking, with retain set to false, so
            // the grant is not remembered for later prompts.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            // Hands back this same WebView through the transport, so a new-window request loads
            // here. Sending resultMsg completes the request.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearHistory();
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Blanks the page both directly and through the analytics tracker's loadUrl2 wrapper, then
        // stops loading.
        mWebView.loadUrl("about:blank");
        SensorsDataAutoTrackHelper.loadUrl2(mWebView,"about:blank");
        mWebView.stopLoading();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        // Runs only after the view has been removed from its parent, and the null assignment below
        // makes onBackPressed skip the WebView from then on.
        mWebView.destroy();
        mWebView = null;
    }
    }

    @Override
    public void onBackPressed() {
        // Back goes through page history first and leaves the activity only when there is nothing
        // to go back to.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
