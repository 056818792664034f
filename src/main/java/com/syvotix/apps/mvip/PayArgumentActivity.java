/*
 * Shows a terms page in a WebView that is created in code and added to the inherited container. A
 * full-width text bar pinned over the bottom edge closes the screen when tapped. The page address
 * is first passed through the analytics helper, and the returned string is what gets loaded.
 * onDestroy detaches and destroys the WebView and clears the field.
 */
package com.syvotix.apps.mvip;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvotix.apps.base.BaseActivityy;
import com.syvotix.apps.utils.ToastUtil;
import com.syvotix.extralib.utlis.analysis.sensors.SensorsDataHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import lions.pkg.R;

public class PayArgumentActivity extends BaseActivityy {

    WebSettings mWebSettings;
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        title.setText("用户协议");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showArgument();
    }

    private void showArgument() {
        // The null check means a repeat call only reloads the page and does not add a second
        // WebView or bottom bar.
        if (null == mWebView) {
            // Built with the application context, so the WebView holds no reference to this
            // activity.
            mWebView = new WebView(getApplicationContext());
            mWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(mWebView);

            mWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Runs once for each page title the WebView receives.
                    ToastUtil.showForTest("网页！");
                }
            });
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // passing URLs to another app.
            mWebView.setWebViewClient(new WebViewClient());
            // 删除JavaScript渗透接口。解决恶意代码远程执行漏洞
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            //searchBoxJavaBridge_漏洞，.addJavascriptInterface注入的Java代码可以被恶意JS反射调用
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");    //同上两个方法

            mWebSettings = mWebView.getSettings();
            mWebSettings.setAppCacheEnabled(true);
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);
            // 设置当sdk大于等于21的时候 mixedContentMode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebSettings.setMixedContentMode(mWebSettings.getMixedContentMode());
            }
            // 底部悬浮栏
            TextView textView = new TextView(this);
            textView.setText("我已阅读并同意示例课程服务协议");
            textView.setPadding(0, 25, 0, 25);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.color.f1f1f1);
            // The bar uses FrameLayout parameters with bottom gravity, so it overlays the lower
            // edge of the WebView rather than sitting below it; its 25 px vertical padding sets
            // its height.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
            container.addView(textView, layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the bar only closes the screen; no acceptance result is returned to
                    // the caller.
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        String url = "https://m.tutoring.example/terms.htm";
        SensorsDataHelper instance = SensorsDataHelper.getInstance();
        // The helper receives both the page address and the WebView and returns the string to
        // load. The original address is never loaded directly.
        String sensorsAnalysis = instance.getSensorsAnalysis(url, mWebView);
        mWebView.loadUrl(sensorsAnalysis);
        // The same returned string is also handed to the auto-track helper together with the
        // WebView.
        SensorsDataAutoTrackHelper.loadUrl2(mWebView, sensorsAnalysis);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from the container before destroy, then the field is nulled
            // so a later showArgument call would build a new one; super runs last.
            container.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
