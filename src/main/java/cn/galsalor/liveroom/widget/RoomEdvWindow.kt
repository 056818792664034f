/*
 * Hosts a movable window in the live room that shows a web page under a title bar with a remove
 * button. Init inflates the layout, sets up the move helper with the given minimum size and
 * listener, then configures the web view. loadCourseUrl then loads eoEdu.url with course and user
 * parameters. Removal reports fileId through removeListener and destroys the web view, so webView
 * is null afterwards and later loads do nothing.
 */
package cn.galsalor.liveroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import cn.galsalor.basic.common.EEOWebView
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer
import com.galsalor.eoviewmovehelper.EoDefaultViewMoveListener
import com.galsalor.eoviewmovehelper.EoViewMoveHelperView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class RoomEdvWindow(val ctx: Context, val fileId: String, val fileName: String, val eoEdu: WidgetStudentAnswer.EOEdu,
                    val removeListener: (String) -> Unit, val minWidth: Int, val minHeight: Int) :
    FrameLayout(ctx), View.OnClickListener {

    var webView: EEOWebView? = null

    var titleView: TextView? = null
    var removeButton: ImageButton? = null

    var moveHelperView: EoViewMoveHelperView? = null

    /**
     * Created on first use in init and detached again on removal, so the same instance is both
     * added and removed.
     */
    private val eoDefaultViewMoveListener: EoDefaultViewMoveListener by lazy {
        EoDefaultViewMoveListener().apply {
            initTemporaryView(ctx)
        }
    }

    init {
        LayoutInflater.from(ctx).inflate(R.layout.room_window_edv, this)
        webView = findViewById(R.id.room_edv_web_wv)
        titleView = findViewById(R.id.room_edv_title_name_tv)
        removeButton = findViewById(R.id.room_edv_title_remove_ib)
        moveHelperView = findViewById(R.id.room_edv_move_helper)

        moveHelperView?.setViewMinimumWidth(minWidth)
        moveHelperView?.setViewMinimumHeight(minHeight)
        moveHelperView?.addEoViewMoveListener(eoDefaultViewMoveListener)
        moveHelperView?.setTopMargin(0f)
        moveHelperView?.setSupportCrossBorder(true)
        moveHelperView?.setMGestureScale(GestureScaleProvider())
        removeButton?.setOnClickListener(this)

        titleView?.text = fileName

        setupWebView()
    }

    override fun onClick(v: View?) {
        // The owner is told first. Then the page is blanked, history cleared and the web view
        // destroyed before the reference is dropped and the children are removed.
        if (v?.id == R.id.room_edv_title_remove_ib) {
            removeListener(fileId)
            moveHelperView?.removeEoViewMoveListener(eoDefaultViewMoveListener)
            webView?.run {
                loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                SensorsDataAutoTrackHelper.loadDataWithBaseURL2(this, null, "", "text/html", "utf-8", null)
            }
            webView?.clearHistory()
            webView?.destroy()
            webView = null
            removeAllViews()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Maps the stored setting to the lang parameter: "zh-hant" gives "zh-TW" and "en" stays "en".
     * "zh", any other value or no setting give "zh-CN".
     */
    private val currentLanguage: String
        get() {
            val language = EOPref.getKeySetLanguage()
            if (language != null) {
                return when (language) {
                    "zh-hant" -> "zh-TW"
                    "en" -> language
                    "zh" -> "zh-CN"
                    else -> "zh-CN"
                }
            }
            return "zh-CN"
        }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        webView?.settings?.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
        }
        webView?.setOnTouchListener(RoomEdvWindowTouchListener)
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Combines eoEdu.title with the page title. With "Quiz" and a page titled "Ch1",
                // the bar shows "Ch1[Quiz]". With a null eoEdu.title it shows "Ch1[<fileName>]",
                // and with an empty one just "Ch1". If the page has no title, eoEdu.title is shown
                // as is, even when empty, replacing the fileName set in init.
                var title = eoEdu.title
                if (!TextUtils.isEmpty(title)) {
                    if (!TextUtils.isEmpty(view.title)) {
                        title = "${view.title}[$title]"
                    }
                } else if (!TextUtils.isEmpty(view.title)) {
                    title = when (title) {
                        null -> {
                            "${view.title}[$fileName]"
                        }
                        "" -> {
                            view.title
                        }
                        else -> {
                            title
                        }
                    }
                }
                titleView?.text = title
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // Schemes other than http and https go to the system through ACTION_VIEW. If
                    // that throws, for example when no app can open the link, the URL is dropped
                    // but still reported as handled.
                    if (!url.startsWith("http://") &&
                        !url.startsWith("https://")
                    ) { //加载的如果不是http链接,就走系统跳转
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        ctx.startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return true
                }
                // Web links load in this same view, and returning true stops the WebView from
                // loading the URL a second time.
                view.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(view, url)
                return true
            }
        }
    }

    fun loadCourseUrl(schoolId: Long, courseId: Long, classId: Long, uid: Long) {
        val uri = eoEdu.url
        // Appends six query pairs after any already in eoEdu.url. For example, schoolId 7 and uid
        // 42 give "schoolId=7&…&uid=42&deviceType=Android&lang=zh-CN" under a Chinese setting.
        val courseUri = Uri.parse(uri).buildUpon()
            .appendQueryParameter("schoolId", schoolId.toString())
            .appendQueryParameter("courseId", courseId.toString())
            .appendQueryParameter("classId", classId.toString())
            .appendQueryParameter("uid", uid.toString())
            .appendQueryParameter("deviceType", "Android")
            .appendQueryParameter("lang", currentLanguage)
        webView?.run {
            loadUrl(courseUri.toString())
            SensorsDataAutoTrackHelper.loadUrl2(this, courseUri.toString())
        }
    }
}
