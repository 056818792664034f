package com.syvotix.extralib.crossplatform.h5;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Puts a web page with its plugin into a screen.
 */
public class WebViewHelper {

    private static final WebViewHelper INSTANCE = new WebViewHelper();

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A new web view in the container, set up with the plugin's interfaces and handlers and
     * telling the host what the page does; the plugin then loads into it.
     */
    public WebView addWV(Activity activity, IWebviewPlugin plugin, WebHostCallback hostCallback, ViewGroup container) {
        WebView webView = new WebView(activity);
        // The wrapper sets plain layout params on the view, so it is set up before the container
        // takes it (and turns them into its own kind).
        new WebViewWrapper(webView, plugin, hostCallback);
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        plugin.attach(webView);
        return webView;
    }
}
