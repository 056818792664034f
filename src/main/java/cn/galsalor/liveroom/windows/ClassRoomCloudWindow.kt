/*
 * Shows a popup that hosts a web-based cloud-disk browser inside a live classroom and turns the
 * page's JavaScript calls into native callbacks. The constructor inflates the layout and decides
 * which of three tabs (my cloud, course, library) to show from the room identity, the lecturer
 * flag, meeting mode and launch mode. It then loads the page for the requested initial tab. Every
 * tab loads the same page on the static host with a different query string, through loadTab. The
 * page calls back through JsBridge: file-open requests go to ClassRoomCloudOperatorListener, and
 * navigation hints toggle the return button on the UI thread.
 */
package cn.galsalor.liveroom.windows

import cn.galsalor.basic.support.JsParams

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.classroom.share.ErrorMessages
import app.live.ui.AnchoredPopupWindow
import cn.galsalor.basic.common.EOWebView
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.MD5
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.PhoneNumberUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.R
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Locale

/**
 * The width and height arguments size the inner root layout, not the popup itself. A type of 2 or
 * 6 clears lessonId, and tag selects the tab that opens first.
 */
class ClassRoomCloudWindow(
    context: Context,
    width: Int,
    height: Int,
    lessonId: Long,
    type: Int,
    identify: Byte,
    operatorListener: ClassRoomCloudOperatorListener?,
    tag: String,
    userId: Long,
    isLecturer: Boolean
) : AnchoredPopupWindow() {

    /**
     * Created in init from the application context and kept for the life of the window; every tab
     * switch reuses this same instance.
     */
    var webView: EOWebView
    private var context: Context?=null

    private var tabGroup: RadioGroup
    private var returnView: ImageView
    /**
     * Holds 0 when the constructor type is 2 or 6; otherwise it holds the given lesson id, which
     * goes into the course tab URL.
     */
    private var lessonId: Long = 0
    /**
     * Set once the empty-folder fallback to My Cloud has run, so later empty-list signals from the
     * page do not switch tabs again.
     */
    private var defaultLoaded = false
    private var myCloudButton: RadioButton
    private var diuButton: RadioButton
    private var courseButton: RadioButton
    /**
     * Matched in init against "AuthorizedResources", "" (both open the course tab), "MyCloudDisk"
     * and "Library" for privileged users. Any other value loads no page in that branch.
     */
    private var initialTab: String? = null
    private var operatorListener: ClassRoomCloudOperatorListener? = null
    private var pageUrl: String? = null
    private var currentUrl: String? = null
    /**
     * Compared with 3 and 4 in init to decide tab visibility, and with RoomIdentity.LECTURER in
     * lessonInfo.
     */
    private var identify:Byte = 0
    private var userId:Long = 0

    /**
     * Resets all three tab labels to grey, turns the chosen one white and loads its URL. Does
     * nothing if the context is null. Ids that match no tab fall back to the My Cloud page.
     */
    fun loadTab(tabId: Int) {
        context?.run {
            myCloudButton.setTextColor(getColor(R.color._ccc))
            courseButton.setTextColor(getColor(R.color._ccc))
            diuButton.setTextColor(getColor(R.color._ccc))
            // For example, with the course tab and lessonId 123 the loaded URL is host +
            // "client/clouddisk/index_room_m.html?lessonId=123".
            val urlPart = when (tabId) {
                R.id.rb_my_cloud -> {
                    myCloudButton.setTextColor(getColor(R.color.white))
                    "client/clouddisk/index_room_m.html"
                }
                R.id.rb_cloud_course -> {
                    courseButton.setTextColor(getColor(R.color.white))
                    "client/clouddisk/index_room_m.html?lessonId=$lessonId"
                }
                R.id.rb_diu_cloud -> {
                    diuButton.setTextColor(getColor(R.color.white))
                    "client/clouddisk/index_room_m.html?schoolName=public"
                }
                else -> "client/clouddisk/index_room_m.html"
            }
            // A freshly loaded tab starts at its root folder, so the back button stays hidden
            // until the page calls goNext.
            returnView.visibility = View.INVISIBLE
            if (!StringUtil.isEmpty(urlPart)) {
                val url = host + urlPart
                currentUrl = url
                webView.loadUrl(url)
                // Every page load in this class is followed by this analytics call with the same
                // view and URL.
                SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            }
        }
    }

    companion object {
        /**
         * Read once, when the companion is first used, and shared by every window. A null host
         * makes isCloudPage reject every URL.
         */
        val host = EOContextHolder.getStaticHost()
    }

    /**
     * Implemented by the window's owner. Every method is called from JsBridge, so calls arrive on
     * the WebView's JavaScript thread, not the UI thread.
     */
    interface ClassRoomCloudOperatorListener {

        /**
         * 关闭窗口
         */
        fun onCloseCloudWindow()

        /**
         * 打开图片
         */
        fun onOpenImage(url: String)

        /**
         * 打开PDF
         */
        fun onOpenDoc(url: String, fileName: String, fileSuffix: String)

        /**
         * 打开PPT
         */
        fun onOpenV8PPT(
            url: String,
            fileName: String,
            slideCount: Int,
            slideIndex: Int,
            pptTypeTag: Int,
            isWps: Boolean
        )

        /**
         * 打开Text
         *
         * @param url        文件路径
         * @param filePrefix 文件前缀
         */
        fun onOpenText(url: String, filePrefix: String, fileSuffix: String)

        /**
         * 打开Excel
         *
         * @param url        文件路径
         * @param filePrefix 文件前缀
         */
        fun onOpenExcel(url: String, filePrefix: String, fileSuffix: String)

        /**
         * 打开音频
         *
         * @param filePrefix 文件前缀
         */
        fun onOpenAudioFile(
            url: String,
            filePrefix: String,
            fileSuffix: String,
            isEdv: String,
            docType: String
        )

        /**
         * 打开该小视频
         *
         * @param url        视频路径
         * @param filePrefix 文件前缀
         */
        fun onOpenEdv(url: String, filePrefix: String, fileSuffix: String)

        /**
         * 打开白板
         */
        fun onOpenEdt(url: String)

        /**
         * 打开白板
         *
         * @param bdId 白板id
         */
        fun onOpenEdb(bdId: String)

        /**
         * 打开白板
         *
         * @param edbBoardId 白板细节
         * @param filePrefix 文件前缀
         */
        fun onOpenEdb(edbBoardId: String, filePrefix: String)

        /**
         * 打开图片
         *
         * @param src        图片路径
         */
        fun onOpenPicture(src: String, filePrefix: String)

        /**
         * 打开微课包
         *
         * @param edu        微课路径
         * @param filePrefix 文件前缀
         */
        fun onOpenEdu(edu: String, filePrefix: String, userId: String)

        /**
         * 打开H5的PPT
         *
         * @param url        ppt路径
         * @param name       文件名字
         */
        fun onH5OpenPpt(
            url: String,
            name: String,
            width: Int,
            height: Int,
            index: Int,
            serviceId: String
        )

        /**
         * 打开H5的PDF
         *
         * @param url  pdf路径
         * @param name 文件名字
         * @param id   预留字段
         */
        fun onH5OpenPdf(url: String, name: String, id: String)

        /**
         * 打开第三方文件
         */
        fun onOpenThirdPartyFile(url: String, prefix: String, suffix: String, pageCount: String, id: String)

        /**
         * 打开H5的视频
         *
         * @param url  视频路径
         * @param name 文件名字
         * @param id   预留字段
         */
        fun onH5OpenVideo(url: String, name: String, id: String, pageCount: String, id2: String)

    }

    /**
     * Treats a URL as a cloud page only when its scheme, host and port all match the static host.
     * Null input or a null host returns false.
     */
    private fun isCloudPage(url: String?): Boolean {
        if (url == null) return false
        val base = Uri.parse(host ?: return false)
        val target = Uri.parse(url)
        return base.scheme.equals(target.scheme, ignoreCase = true) &&
                base.host.equals(target.host, ignoreCase = true) &&
                base.port == target.port
    }

    /**
     * Dismisses the popup before reporting the click to analytics.
     */
    private fun closeWindow(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Every change of the checked radio button, whether made by the user or in code, reloads the
     * matching tab.
     */
    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        loadTab(checkedId)
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    /**
     * Asks the page to close its loading indicator, then dismisses the popup.
     */
    fun closeIndicator() {
        webView.evaluateJavascript("window.MINT.Indicator.close()", null)
        dismiss()
    }

    /**
     * Leaves back navigation to the page's own window.back(); the page then reports its depth
     * through getIsRoot or goNext.
     */
    private fun onBackClicked(view: View) {
        webView.evaluateJavascript("window.back()", null)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.class_room_cloud_window, null)
        this.operatorListener = operatorListener
        this.context = context
        this.initialTab = tag
        this.identify = identify
        this.userId = userId
        // The popup wraps its content; the real size comes from the root layout parameters set
        // further down.
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup takes no focus and ignores outside touches, so only the close button or
        // closeIndicator dismisses it.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(0))
        val rootLayout: LinearLayout = contentView.findViewById(R.id.root_layout)
        contentView.findViewById<View>(R.id.iv_close_window).setOnClickListener {
            closeWindow(
                it
            )
        }
        val refreshView = contentView.findViewById<View>(R.id.iv_refresh_window)
        refreshView.setOnClickListener {
            // Reloads whichever tab is checked, which also hides the back button and returns to
            // that tab's root folder.
            loadTab(tabGroup.checkedRadioButtonId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        returnView = contentView.findViewById(R.id.tv_return)
        returnView.setOnClickListener {
            onBackClicked(it)
        }


        tabGroup = contentView.findViewById(R.id.rg_data)
        // This listener is registered before any button is checked below. Each isChecked = true in
        // this init therefore also runs loadTab through onTabChecked.
        tabGroup.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(
                group,
                checkedId
            )
        }
        myCloudButton = contentView.findViewById(R.id.rb_my_cloud)
        courseButton = contentView.findViewById(R.id.rb_cloud_course)
        diuButton = contentView.findViewById(R.id.rb_diu_cloud)
        // For example, type 6 with lessonId 500 stores 0, so the course tab requests
        // "?lessonId=0".
        this.lessonId =
            if (type == 2 || type == 6) {
                0
            } else {
                lessonId
            }
        // Identity 3 or 4, or the lecturer flag, reveals the course and library tabs and restyles
        // the course tab with a different label.
        if (identify.toInt() == 3 || identify.toInt() == 4 || isLecturer) {
            courseButton.visibility = View.VISIBLE
            diuButton.visibility = View.VISIBLE
            courseButton.background = context.getDrawable(R.drawable.list_item_selector_window)
            courseButton.setTextColor(context.resources.getColor(R.color.window_in_text_color))
            courseButton.setText(context.getString(R.string.mach_info_resource))
        }
        // In meeting mode the course tab gets another label and the library tab is hidden again.
        if (AppUtils.isMeeting()) {
            courseButton.setText(context.getString(R.string.diu_resource))
            diuButton.visibility = View.GONE
        }
        diuButton.background = context.getDrawable(R.drawable.list_item_selector_window)
        diuButton.setTextColor(context.resources.getColor(R.color.window_in_text_color))
        myCloudButton.background = context.getDrawable(R.drawable.list_item_selector_window)
        myCloudButton.setTextColor(context.resources.getColor(R.color.window_in_text_color))
        // The constructor width and height apply here, to the inner root layout.
        val params = rootLayout.layoutParams
        params.width = width
        params.height = height
        rootLayout.layoutParams = params

        //加载页面
        webView = EOWebView(context.applicationContext)
        // The WebView is attached to fill its container.
        contentView.findViewById<LinearLayout>(R.id.ll_web_contain).addView(
            webView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        //设置与Js交互的权限
        val mJsBridge = JsBridge()
        // The same bridge object is exposed to the page under two JavaScript names, so pages can
        // call it as either nativeBridge or widget.
        webView.addJavascriptInterface(mJsBridge, "nativeBridge")
        webView.addJavascriptInterface(mJsBridge, "widget")

        if (identify.toInt() == 3 || identify.toInt() == 4 || isLecturer) {
            // An empty tag is treated the same as "AuthorizedResources" and opens the course tab.
            if ("AuthorizedResources" == initialTab || "" == initialTab) {
                courseButton.isChecked = true
                val courseUrl = host + "client/clouddisk/index_room_m.html?" +
                        "lessonId=" + this.lessonId
                webView.loadUrl(courseUrl)
                SensorsDataAutoTrackHelper.loadUrl2(
                    webView, courseUrl
                )
            } else if ("MyCloudDisk" == initialTab) {
                myCloudButton.isChecked = true
                val myCardUrl = host + "client/clouddisk/index_room_m.html"
                webView.loadUrl(myCardUrl)
                SensorsDataAutoTrackHelper.loadUrl2(
                    webView, myCardUrl
                )
            } else if ("Library" == initialTab) {
                diuButton.isChecked = true
                val publicUrl =
                    host + "client/clouddisk/index_room_m.html?" + "schoolName=public"
                webView.loadUrl(publicUrl)
                SensorsDataAutoTrackHelper.loadUrl2(
                    webView, publicUrl
                )
            }
        } else {
            // Users without the privileged identity always start on My Cloud, whatever the tag
            // says.
            myCloudButton.isChecked = true
            val myCardUrl = host + "client/clouddisk/index_room_m.html"
            webView.loadUrl(myCardUrl)
            SensorsDataAutoTrackHelper.loadUrl2(
                webView, myCardUrl
            )
        }
        // SDK launch mode hides the library tab after the initial tab has been chosen and loaded.
        // If "Library" was requested, its page is already loading.
        if (ControlFactory.launchMode == LaunchMode.MODE_SDK){
            diuButton.visibility = View.GONE
        }

        webView.setWebViewClient(object : WebViewClient() {
            // Returning true cancels navigation to any URL outside the static host, so links to
            // other origins do nothing. Same-origin URLs are loaded explicitly and tracked.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!isCloudPage(url)) {
                    return true
                }
                view.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(view, url)
                return false
            }

            // pageUrl follows the URL of the page that last started or finished loading.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageUrl = url
            }
        })
    }

    //负责Js交互的代理类
    inner class JsBridge {

        /**
         * Opens a picture, passing the page-supplied title joined onto the static host as the
         * second argument.
         */
        @JavascriptInterface
        fun getUrl(url: String, title: String) {
            operatorListener?.onOpenPicture(url, host + title)
        }

        @JavascriptInterface
        fun closeCloudView() {
            operatorListener!!.onCloseCloudWindow()
        }

        @JavascriptInterface
        fun openImgViewer(url: String) {
            operatorListener?.onOpenImage(url)
        }

        @JavascriptInterface
        fun folderListIsEmpty() {
            // JavascriptInterface methods run off the UI thread. The tab switch is therefore
            // posted to the WebView's thread before it touches views.
            webView.post(object : Runnable {

                override fun run() {
                    selectDefaultTab()
                }
            })
        }

        @JavascriptInterface
        fun getPptId(
            url: String,
            name: String,
            slideCount: Int,
            pageCount: Int,
            servicerId: String,
            slideIndex: Int,
            isWps: Boolean
        ) {
        }

        /**
         * Checking My Cloud fires the group listener, which loads the tab. The explicit loadTab
         * that follows loads the same URL again.
         */
        private fun selectDefaultTab() {
            if (!defaultLoaded) {
                defaultLoaded = true
                myCloudButton.isChecked = true
                loadTab(tabGroup.checkedRadioButtonId)
            }
        }

        @JavascriptInterface
        fun getH5PptId(
            url: String,
            name: String,
            slideCount: Int,
            slideIndex: Int,
            pptTypeTag: Int,
            isWps: Boolean,
            servicerId: String
        ) {
            operatorListener?.run {
                // A servicerId of exactly "i8" routes to the native V8 PPT viewer; any other value
                // goes to the H5 PPT callback.
                if (servicerId == "i8") {
                    onOpenV8PPT(url, name, slideCount, slideIndex, pptTypeTag, isWps)
                } else {
                    onH5OpenPpt(url, name, slideCount, slideIndex, pptTypeTag, "")
                }
            }
        }

        @JavascriptInterface
        fun userInfo(): String? {
            val safeKeyStr: String
            // Returns a JSON string for the logged-in user, or null when the user controller or
            // its stored entity is unavailable.
            val timeStamp: Int = NetworkTime.getInstance().intCurrentNetworkTime
            val userId: Long = AccountUtils.getCurrentLoginId()
            // The safe key is the MD5 of the network timestamp, the user id and a fixed salt,
            // joined as text. The page receives the timestamp with it.
            val safeKey = timeStamp.toString() + userId.toString() + "YOUR_SAFE_KEY_SALT"
            safeKeyStr = MD5.md5(safeKey)
            val userController = ControlFactory.mUserController
            val userInfo: UserGeneralEntity? =
                userController?.getUserGeneralInfo(userId)
            if (userInfo != null) {
                // Nickname falls back first to the masked login mobile, then to "UID:" plus the
                // uid when both nickname and mobile are empty.
                var nickName: String? =
                    if (TextUtils.isEmpty(userInfo.nickName)) {
                        if (TextUtils.isEmpty(userInfo.loginMobile)) {
                            "UID:" + userInfo.uid
                        } else {
                            PhoneNumberUtil.hideFourthMiddle(userInfo.loginMobile)
                        }
                    } else {
                        userInfo.nickName
                    }
                if (nickName != null) {
                    // Backslashes are escaped before quotes so the quotes' own escape characters
                    // are not doubled. For example, a"b\c becomes a\"b\\c inside the JSON string.
                    nickName = nickName.replace("\\", "\\\\").replace("\"", "\\\"")
                }
                // Only the nickname is escaped; the other fields are inserted as they are.
                // Locale.CHINA keeps the number formatting fixed.
                return String.format(
                    Locale.CHINA,
                    "{\"id\":\"%s\",\"nickname\":\"%s\",\"phone\":\"%s\",\"safeKey\":\"%s\",\"timeStamp\":\"%s\"}",
                    userId,
                    nickName,
                    userInfo.loginMobile,
                    safeKeyStr,
                    timeStamp
                )
            }
            return null
        }

        @JavascriptInterface
        fun clientInfo(): String {
            return JsParams.getClientInfo()
        }

        @JavascriptInterface
        fun lessonInfo(): String {
            // A lecturer identity reports identity 1; every other identity reports 2. The sid is
            // the userId given to the constructor, not the logged-in id.
            val identity =
                if (this@ClassRoomCloudWindow.identify.toInt() == RoomIdentity.LECTURER.value
                ) 1 else 2
            val sid = this@ClassRoomCloudWindow.userId
            val result = String.format(Locale.CHINA, "{\"identity\":\"%s\",\"sid\":\"%s\"}", identity, sid)
            EOLogger.d("WebView-->$result")
            return result
        }

        @JavascriptInterface
        fun getIsRoot() {
            // Called by the page at a root folder; the visibility change is posted because this
            // method runs off the UI thread.
            webView.post(object : Runnable {
                override fun run() {
                    returnView.visibility = View.INVISIBLE
                }
            })
        }

        @JavascriptInterface
        fun goNext() {
            // Called by the page on entering a subfolder, so the back button becomes usable.
            webView.post(object : Runnable {
                override fun run() {
                    returnView.visibility = View.VISIBLE
                }
            })
        }

        @JavascriptInterface
        fun getTextFile(url: String, prefix: String, fileName: String, arg4: String) {
            operatorListener?.onOpenText(url, prefix, fileName)
        }

        @JavascriptInterface
        fun getPdfFile(url: String, prefix: String, fileName: String, pageCountStrs: IntArray) {
            operatorListener?.onOpenDoc(url, prefix, fileName)
        }

        @JavascriptInterface
        fun getEdbInfo(boardId: String) {
            operatorListener?.onOpenEdb(boardId)
        }

        @JavascriptInterface
        fun getTextFile(url: String, prefix: String, fileName: String) {
            operatorListener?.onOpenText(url, prefix, fileName)
        }

        @JavascriptInterface
        fun getVideoFile(url: String, prefix: String, fileName: String, pageCount: String, arg4: String) {
            operatorListener?.onH5OpenVideo(url, prefix, fileName, pageCount, arg4)
        }

        @JavascriptInterface
        fun getPdfFile(url: String, prefix: String, fileName: String) {
            operatorListener?.onH5OpenPdf(url, prefix, fileName)
        }

        @JavascriptInterface
        fun getH5Excel(url: String, prefix: String, fileName: String) {
            operatorListener?.onOpenExcel(url, prefix, fileName)
        }

        @JavascriptInterface
        fun getEdbUrl(edbUrl: String, fileName: String) {
            EOLogger.d("edbUrl$fileName")
            operatorListener?.onOpenEdb(edbUrl, fileName)
        }

        @JavascriptInterface
        fun getEdtUrl(edtUrl: String) {
            EOLogger.d("edtUrl:$edtUrl")
            operatorListener?.onOpenEdt(edtUrl)
        }

        @JavascriptInterface
        fun getThirdPartyFile(url: String, prefix: String, fileName: String, pageCount: String, id: String) {
            operatorListener?.onOpenThirdPartyFile(url, prefix, fileName, pageCount, id)
        }

        @JavascriptInterface
        fun getH5PptFile(url: String, prefix: String, fileName: String, pageCount: Int, serialNo: Int, isWps: Int, ppt: String) {
            operatorListener?.onH5OpenPpt(url, prefix, pageCount, serialNo, isWps, fileName)
        }

        @JavascriptInterface
        fun openEdvFile(url: String, prefix: String, fileSize: String) {
            operatorListener?.onOpenEdv(url, prefix, fileSize)
        }

        @JavascriptInterface
        fun openEdurl(eduiJs: String, docIdStr: String, docUrl: String) {
            operatorListener?.onOpenEdu(eduiJs, docIdStr, docUrl)
        }

        @JavascriptInterface
        fun getAudioFile(url: String, prefix: String, fileName: String, pageCount: String, arg4: String) {
            operatorListener?.onOpenAudioFile(url, prefix, fileName, pageCount, arg4)
        }
    }
}
