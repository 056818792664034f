package com.syvotix.apps.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Sizes and views of the app's pages.
 */
public class UiUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets a page's web view up: scripts and storage on, links open in it, and the page's title
     * shown in the given title view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void homeWebViewSetting(WebView webView, Activity activity, TextView title) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (title != null && !activity.isFinishing()) title.setText(pageTitle);
            }
        });
    }

    /**
     * The title in two halves (the first gets the middle character of an odd length).
     */
    public static String[] getSubTitle(String title) {
        if (title == null) title = "";
        int half = (title.length() + 1) / 2;
        return new String[]{title.substring(0, half), title.substring(half)};
    }

    /**
     * The left and right insets of each column of a grid whose outer edges are outSide and whose
     * gaps between columns are inSide, every column keeping the same width.
     */
    public static void getInsets(float outSide, float inSide, float[] lefts, float[] rights) {
        int columns = lefts.length;
        float perColumn = (2 * outSide + (columns - 1) * inSide) / columns;
        for (int i = 0; i < columns; i++) {
            lefts[i] = i == 0 ? outSide : inSide - rights[i - 1];
            rights[i] = perColumn - lefts[i];
        }
    }
}
