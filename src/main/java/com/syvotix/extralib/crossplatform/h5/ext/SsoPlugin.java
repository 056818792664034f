package com.syvotix.extralib.crossplatform.h5.ext;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.syvotix.extralib.crossplatform.h5.IWebviewPlugin;
import com.syvotix.extralib.utlis.webview.WebViewHelper;

/**
 * A plugin that opens the site's pages signed in (single sign-on with the user's token, as
 * extralib's WebViewHelper.loadUrl does); the screen adds its interfaces.
 */
public abstract class SsoPlugin implements IWebviewPlugin {

    private WebView webView;

    @Override
    public void attach(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url) {
        WebViewHelper.loadUrl(webView, url);
    }

    @Override
    public boolean canBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return null;
    }
}
