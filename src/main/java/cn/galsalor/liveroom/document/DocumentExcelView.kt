/*
 * Shows an Excel file inside a WebView by loading an H5 rendering page from the static host, and
 * passes status strings between that page and the document listener. Setting fileUrl loads the
 * page once initViews has found the WebView. The page then calls loadHtmlFinished through the
 * "nativeBridge" interface, which marks the view loaded and pushes the stored status into the
 * page. Statuses sent from the page arrive in onSendStatus and go to the listener, and onDetach
 * blanks and destroys the WebView.
 */
package cn.galsalor.liveroom.document

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import app.common.constants.DocumentView
import cn.galsalor.basic.common.EOWebView
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.logger.LoggerFactory
import org.json.JSONObject

class DocumentExcelView(ctx: Context) : DocumentView(ctx) {
    /**
     * 展示Excel渲染内容的WebView
     */
    private var webView: EOWebView? = null

    /**
     * 显示excel时的基准宽度
     */
    private val baseWidth = 300


    /**
     * Excel渲染页面的URL前缀
     */
    private val fileUrlPrefix = "client/eda/h5excel/index.html?excelUrl="

    /**
     * Excel文件的URL，拼接在渲染页面URL之后
     */
    var fileUrl: String = ""
        set(value) {
            field = value
            // The URL loads only when the WebView exists, so a value set before initViews is
            // stored but not loaded, because initViews does not load it.
            webView?.let {
                // fileUrl is appended unencoded, so "a.xlsx" gives static host +
                // "client/eda/h5excel/index.html?excelUrl=a.xlsx".
                val url = "${EOContextHolder.getStaticHost()}$fileUrlPrefix$fileUrl"
                it.loadUrl(url)
            }
        }

    private val logger = LoggerFactory.getLogger(DocumentView::class.java)

    override fun initViews(documentContent: View) {
        webView = documentContent.findViewById(R.id.class_room_document_excel_wv)
        documentContent.findViewById<RelativeLayout>(R.id.rl_page_info).visibility = View.GONE
        documentContent.findViewById<RelativeLayout>(R.id.cm_document_default_top_or_down_rl).visibility = View.GONE

        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        webView?.setVerticalScrollbarOverlay(true)
        webView?.setHorizontalScrollbarOverlay(true)
        // The page calls loadHtmlFinished and onSendStatus on this object under the name
        // nativeBridge.
        webView?.addJavascriptInterface(EoExcelToJs(), "nativeBridge")
        webView?.requestLayout()
    }

    override fun bindViews(documentContent: View) {
        val closeListener =
            binder.bind(documentContent.findViewById(R.id.class_room_document_below_layout), true)
        documentContent.findViewById<View>(R.id.cm_document_little_delete_iv)
            .setOnClickListener(closeListener)
        documentContent.findViewById<View>(R.id.document_minimize).setOnClickListener(
            closeListener.self
        )
        closeListener.self.self.bindCut(
            documentContent.findViewById(
                R.id.cm_document_cut_iv
            )
        ).setTouchMove(touchMove)
        setFullScreenScaleView(
            documentContent.findViewById(R.id.cm_document_scale_iv)
        )
    }


    override fun createView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater.inflate(R.layout.class_room_document_excel, container)
    }

    override fun updateMinimumSize(scaleX: Float, scaleY: Float) {
        setDocumentViewMinimumWidth((baseWidth * scaleX).toInt())
        // The height follows the width through aspectRatio plus 23dp: with aspectRatio 1.5 and
        // both scales 1, the width is 300 and the height is 200 plus 23dp in pixels.
        setDocumentViewMinimumHeight((baseWidth / aspectRatio * scaleY + ScreenUtil.dip2Px(23)).toInt())
    }

    override fun onDetach() {
        // Blank HTML is loaded before destroy to stop the page. Nulling webView makes later
        // fileUrl sets and status pushes do nothing.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.clearHistory()
        webView?.destroy()
        webView = null
        removeAllViews()
    }

    var mStatusMsg: String = ""

    //通知前端页面同步接收到的数据
    fun notifyStatusToWeb() {
        // A status that arrives before the page reports loaded waits in mStatusMsg until
        // loadHtmlFinished pushes it. JSONObject.quote turns it into a valid JavaScript string
        // literal.
        if (load && mStatusMsg.isNotEmpty()) {
            webView?.evaluateJavascript("window.excelWatcherSync.onMessage(${JSONObject.quote(mStatusMsg)})", null)
        }
    }

    fun setStatusMsg(statusMsg: String) {
        this.mStatusMsg = statusMsg
        notifyStatusToWeb()
    }

    inner class EoExcelToJs {
        @JavascriptInterface
        fun loadHtmlFinished() {
            // JavascriptInterface calls arrive on a WebView background thread, so post moves the
            // load flag and evaluateJavascript onto the UI thread.
            webView?.post {
                logger.debug { "EoExcelToJs->loadHtmlFinished->excel渲染页面加载成功" }
                load = true
                notifyStatusToWeb()
            }
        }


        @JavascriptInterface
        fun onSendStatus(status: String) {
            webView?.post { logger.debug { "EoExcelToJs->onSendStatus->${status}" } }
            // The status is stored and the listener notified directly on the bridge thread; only
            // the log line goes through post.
            mStatusMsg = status
            documentViewListener.onDocumentSendMessage(self)
        }

    }
}
