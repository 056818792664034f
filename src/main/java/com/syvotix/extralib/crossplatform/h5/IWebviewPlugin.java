package com.syvotix.extralib.crossplatform.h5;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Hashtable;

/**
 * What a screen adds to its web page: the JavaScript interfaces (by name), how links and requests
 * are handled, and the page's loading and going back.
 */
public interface IWebviewPlugin {

    Hashtable<String, Object> getJSI();

    PagerInterface getPagerInterface();

    /** true when the plugin handled the link itself. */
    boolean shouldOverrideUrlLoading(String url);

    /** The reply to use for the request, or null to load it. */
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);

    /** The web view the plugin works on (set by WebViewHelper). */
    void attach(WebView webView);

    void loadUrl(String url);

    /** Goes back a page; false when there is no page to go back to. */
    boolean canBack();
}
