package cn.galsalor.basic.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The room's web view for its H5 tools and documents (clock, dice, PPT player, code editor, web
 * apps, cloud disk): JavaScript and DOM storage on, pages stay inside the view, and a listener
 * hears when the finger leaves the page.
 */
public class EOWebView extends WebView {

    /** Hears the end of a touch on the page. */
    public interface FingerEvent {
        void onFingerUp();
    }

    /** Keeps every page the view is sent to inside the view. */
    public static class WebViewClientEx extends WebViewClient {
        public final EOWebView webView;

        public WebViewClientEx(EOWebView webView) {
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }

    private FingerEvent fingerEvent;

    public EOWebView(Context context) {
        super(context);
        init();
    }

    public EOWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EOWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClientEx(this));
    }

    public void setOnFingerEvent(FingerEvent fingerEvent) {
        this.fingerEvent = fingerEvent;
    }

    /** Loads the url, or reloads the page when the view already shows it. */
    public void refreshUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.equals(getUrl())) {
            reload();
        } else {
            loadUrl(url);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && fingerEvent != null) {
            fingerEvent.onFingerUp();
        }
        return handled;
    }
}
