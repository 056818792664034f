package cn.galsalor.basic.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view the classroom's documents and tools are drawn in: JavaScript and DOM storage on,
 * pages kept inside the view, and a [FingerEvent] told when the user's finger leaves the page.
 */
@SuppressLint("SetJavaScriptEnabled")
open class EOWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** Told when a finger is lifted from the page. */
    interface FingerEvent {
        fun onFingerUp()
    }

    private var fingerEvent: FingerEvent? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClientEx(this)
    }

    fun setOnFingerEvent(event: FingerEvent?) {
        fingerEvent = event
    }

    /** Loads [url] afresh: the history of the failed page is dropped first. */
    fun refreshUrl(url: String) {
        stopLoading()
        clearHistory()
        loadUrl(url)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) fingerEvent?.onFingerUp()
        return super.onTouchEvent(event)
    }

    /** Keeps every page the view opens inside it. */
    open class WebViewClientEx(val webView: EOWebView) : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false
    }
}
