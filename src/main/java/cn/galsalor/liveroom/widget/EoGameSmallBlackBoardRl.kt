/*
 * Hosts one web board page per user inside a dark panel and keeps each page fed with a starting
 * game record and a queue of move entries. userBoards maps a user id to that user's WebView,
 * record text, pending entries and load flag. setCurrentShowUser picks the visible page and, like
 * the gameSmallQuestion setter, calls sendGameQuestion. sendGameQuestion builds the record, hands
 * it to the page through setGameFileContent and to the cloud controller as a palette, then queues
 * the question's entries and sends them as a footpath. Each page answers through JsBridge: it
 * reads the record, reports loadFinish, pulls queued entries one at a time with footpathData, and
 * passes its own moves to OnGameFootPathListener.
 */
package cn.galsalor.liveroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.protocol.message.GameSmallQuestion

import cn.galsalor.basic.common.EOWebView
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.utils.AccountUtils

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import okhttp3.internal.toLongOrDefault

@SuppressLint("ViewConstructor")
class EoGameSmallBlackBoardRl(val ctx: Context, val onGameFootPathListener: OnGameFootPathListener) :
    RelativeLayout(ctx) {

    /**
     * Setting this logs it and builds the board at once only when newProtocol is already true;
     * otherwise nothing is sent until the next setCurrentShowUser.
     */
    var gameSmallQuestion: GameSmallQuestion? = null
        get() {
            return field
        }
        set(value) {
            field = value
            EOLogger.d(logTag, "setGameSmallQuestion->$value")
            if (newProtocol) sendGameQuestion()
        }
    /**
     * Picks the flag 1 (true) or 0 in every Palette and FootPrint sent, and whether the
     * gameSmallQuestion setter sends right away.
     */
    var newProtocol = false

    /**
     * Keyed by user id; entries are created by createUserWebView and setGameFileContent and are
     * never removed here.
     */
    val userBoards = HashMap<Long, GameSmallBlackBoard>()
    /**
     * Stays -1 until setCurrentShowUser runs; sendGameQuestion always works on this id.
     */
    private var currentUserId = -1L
    private val boardUrl =
        "${EOContextHolder.getStaticHost()}/client/eda/goboard/index.html"

    var isTouch = true
    lateinit var stateView: TextView
    lateinit var nameView: TextView

    lateinit var contentLayout: FrameLayout
    /**
     * Stays -1 until setCurrentState is called; only the value 1 counts as answering.
     */
    private var state = -1
    /**
     * Read once at construction; sendGameQuestion looks up this user's board name for the record.
     */
    private val loginId = AccountUtils.getCurrentLoginId()
    private val logTag = EoGameSmallBlackBoardRl::class.java.name
    /**
     * Written into the record as the teacher's player name; empty until a caller sets it.
     */
    var mTeacherName: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.cm_game_black_board, this)
        val titleTv = findViewById<TextView>(R.id.cm_game_small_black_title_tv)
        stateView = findViewById(R.id.cm_game_small_black_state_tv)
        nameView = findViewById(R.id.cm_game_small_black_name_tv)
        contentLayout = findViewById(R.id.cm_game_small_black_content)
        setBackgroundColor(Color.parseColor("#333740"))
    }

    /**
     * Formats the record's DT date as year-month-day in the default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    var sDateFormat = SimpleDateFormat("yyyy-MM-dd")


    fun sendGameQuestion() {
        gameSmallQuestion?.run {
            // The record is an SGF header. SZ takes roadNumber as the board size and DT takes
            // today's date. When isTeach is true the teacher plays black (PB) and the local user
            // plays white (PW); otherwise the roles swap. A local user with no board gives an
            // empty name. For example, roadNumber 9 with isTeach false gives
            // (;GM[1]CA[UTF-8]SZ[9]DT[date]PB[local name]PW[teacher]).
            var content: String? = null
            // Runs only when the current user has no board or the board has no record yet, so a
            // second call for the same user does nothing. With a null question nothing runs.
            if (userBoards[currentUserId] == null || userBoards[currentUserId]?.fileContent == null) {
                //1. 设置setFileContent
                content = "(;GM[1]" +
                        "CA[UTF-8]" +
                        "SZ[$roadNumber]" +
                        "DT[${sDateFormat.format(Date(System.currentTimeMillis()))}]" +
                        if (isTeach) {
                            "PB[${mTeacherName}]PW[${userBoards[loginId]?.userName ?: ""}])"
                        } else {
                            "PB[${userBoards[loginId]?.userName ?: ""}]PW[${mTeacherName}])"
                        }

                // Stores the record on the current user's board, creating the board unless the id
                // is 0, and reloads that board's page if it has one.
                setGameFileContent(currentUserId.toString(), content)
                //2. 绑定palette
                userBoards[currentUserId]?.run {
                    // Reached only when the board now holds the record; the palette id is
                    // standalonepbbs followed by the user id.
                    fileContent?.let { c ->
                        RoomBasicCompat.Companion.withController { cloudRecord ->
                            val gameId = "standalonepbbs$currentUserId"
                            val paletteList = arrayListOf(
                                Palette(
                                    gameId,
                                    0,
                                    if (newProtocol) 1 else 0,
                                    c.toByteArray()
                                )
                            )
                            cloudRecord.sendPalette(paletteList, 0)
                        }
                    }
                }
                //3. addGameContent
                list.forEach {
                    // Each entry of the question's list is queued for the page, which reads the
                    // entries through footpathData once it has loaded.
                    addGameContent(currentUserId.toString(), it)
                }
                //4. 发送footpath
                val foodPathList = arrayListOf<FootPath>()
                val foodPrintList = arrayListOf<FootPrint>()
                list.forEach {
                    // The same entries also go out as footprints, in list order, under the id
                    // fstandalonepbbs followed by the user id.
                    foodPrintList.add(FootPrint(if (newProtocol) 1 else 0, it.toByteArray()))
                }
                foodPathList.add(
                    FootPath(
                        0,
                        "fstandalonepbbs$currentUserId",
                        foodPrintList
                    )
                )
                // An empty list sends no footpath, but the palette above has still been sent.
                if (foodPrintList.isNotEmpty()) {
                    RoomBasicCompat.Companion.withController { cloudRecord ->
                        cloudRecord.sendFootpath(foodPathList, 0)
                    }
                }
            }
        }

    }

    /**
     * 添加footpath内容, 网页已加载时通知网页读取
     */
    fun addGameContent(gameUid: String, gameContent: String) {
        // A non-numeric id maps to 0, and an id with no board drops the entry.
        userBoards[gameUid.toLongOrDefault(0L)]?.apply {
            // This lock is shared with the bridge's loadFinish and footpathData, which run on the
            // WebView's bridge thread.
            synchronized(gameFootPath) {
                this.gameFootPath.add(gameContent)
                EOLogger.d(logTag, "$gameUid = gameContent = $gameContent = ${gameFootPath.size} = $isLoad")
                // Before loadFinish the entry only waits in the queue. After it, each add asks the
                // page to pull exactly one entry, which matches one footpathData call.
                if (this.isLoad) {
                    roomEoWebView?.evaluateJavascript("classInApp.onFootpath(classInApp.footpathData())", null)
                }
            }
        }
    }


    /**
     * 设置当前显示的user
     * @param userId  显示的user
     */
    fun setCurrentShowUser(userId: Long) {
        currentUserId = userId
        val set = userBoards.entries
        // Boards without a WebView are skipped; the matching one is shown and all others are
        // hidden.
        for (keyValue in set) {
            if (keyValue.value.roomEoWebView != null && userId == keyValue.key) {
                keyValue.value.roomEoWebView?.visibility = View.VISIBLE
            } else if (keyValue.value.roomEoWebView != null) {
                keyValue.value.roomEoWebView?.visibility = View.GONE
            }
        }
        // 没有数据先bind 一波
        sendGameQuestion()
    }

    /**
     * 用于webview的复用
     * @param userId 当前的user
     */
    @SuppressLint("AddJavascriptInterface")
    fun createUserWebView(userId: Long, userName: String) {
        // Reuses an existing board, for example one that setGameFileContent has already created
        // with the record.
        if (userBoards[userId] == null) {
            userBoards[userId] = GameSmallBlackBoard(userId)
        }
        // Only a board without a WebView gets one, so userName is updated here only on that first
        // creation.
        if (userBoards[userId]?.roomEoWebView == null) {
            userBoards[userId]?.apply {
                this.userName = userName
                roomEoWebView = getWebView()
                EOLogger.d(logTag, "${this.userId} createWebView = ${this.fileContent}")
                // If the record is already known, the bridge is attached before loadUrl so the
                // page finds classInApp. Otherwise loading waits for setGameFileContent.
                this.fileContent?.let {
                    roomEoWebView?.addJavascriptInterface(JsBridge(this.userId, it, onGameFootPathListener), "classInApp")
                    roomEoWebView?.run {
                        loadUrl(boardUrl)
                        SensorsDataAutoTrackHelper.loadUrl2(this, boardUrl)
                    }
                }

                // The view is added even without a record; it starts hidden until
                // setCurrentShowUser selects this user.
                contentLayout.addView(roomEoWebView)
            }
        }
    }


    /**
     * 设置黑板的content
     * @param gameUid     当前webView 的uid
     * @param fileContent 黑板的初始内容
     */
    @SuppressLint("AddJavascriptInterface")
    fun setGameFileContent(gameUid: String, fileContent: String) {
        // 0 also stands for a failed parse, so uid 0 or a non-numeric uid never gets a new board.
        if (userBoards[gameUid.toLongOrDefault(0L)] == null) {
            if (gameUid.toLongOrDefault(0L) != 0L) {
                userBoards[gameUid.toLongOrDefault(0L)] = GameSmallBlackBoard(gameUid.toLongOrDefault(0L))
            }
        }
        // Each call attaches a new bridge holding the new record and reloads, so the page starts
        // over from this content. With no WebView yet, only the record is stored for
        // createUserWebView.
        userBoards[gameUid.toLongOrDefault(0L)]?.let { userBoard ->
            userBoard.fileContent = fileContent
            userBoard.fileContent?.let {
                userBoard.roomEoWebView?.addJavascriptInterface(JsBridge(userBoard.userId, it, onGameFootPathListener), "classInApp")
                userBoard.roomEoWebView?.run {
                    loadUrl(boardUrl)
                    SensorsDataAutoTrackHelper.loadUrl2(this, boardUrl)
                }
                EOLogger.i(logTag, "${userBoard.userId}  setGameFileContent = $fileContent")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun getWebView(): EOWebView {
        return EOWebView(ctx).also {
            // Lets page media play without a user tap.
            it.settings.mediaPlaybackRequiresUserGesture = false
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.settings.builtInZoomControls = false
            it.settings.setSupportZoom(false)
            it.settings.useWideViewPort = false
            it.layoutParams = layoutParams
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.webViewClient = GameWebViewClient()
            // Takes focus on the first touch so the page can get key input; returning false still
            // lets the WebView handle the touch.
            it.setOnTouchListener { v, _ ->
                if (!v.hasFocus()) v.requestFocus()
                false
            }
            // Starts hidden; setCurrentShowUser decides visibility.
            it.visibility = View.GONE
        }
    }


    /**
     * While isTouch is true, this layout takes every touch and the WebViews get none.
     * isTouch = false passes touches through.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isTouch
    }

    /**
     * 设置状态
     *
     */
    fun setCurrentState(currentState: Int) {
        // 1 shows the answering text; any other value shows the reviewing text.
        this.state = currentState
        stateView.text =
            ctx.getString(if (this.state == 1) R.string.small_blackboard_answering_state else R.string.small_blackboard_reviewing_state)
    }

    /**
     * 设置当前显示的用户名
     *
     */
    fun setCurrentUserName(userName: String) {
        nameView.visibility = VISIBLE
        nameView.text = userName
    }



    /**
     * One bridge per page load, exposed as classInApp. Its userId selects the board in userBoards,
     * and fileContent stays fixed at the record the bridge was made with.
     */
    inner class JsBridge(
        private val userId: Long,
        private val fileContent: String,
        private val footPathListener: OnGameFootPathListener
    ) {
        /**
         * Index of the next entry to hand to the page; a reload with a new bridge starts again at
         * 0.
         */
        private var footpathIndex = 0

        /**
         * Only logs; the page's clear request changes no state.
         */
        @JavascriptInterface
        fun clearFootpath(sendBack: String) {
            EOLogger.d("Footpath", "clearFootpath")
        }

        @JavascriptInterface
        fun clearPalette(sendBack: String) {
            EOLogger.d("Palette", "clearPalette")
        }

        @JavascriptInterface
        fun fileContent(): String {
            return fileContent
        }

        /**
         * 加载完成
         */
        @JavascriptInterface
        fun loadFinish() {
            userBoards[userId]?.run {
                synchronized(gameFootPath) {
                    // Set under the lock, so a racing addGameContent either lands in the queue
                    // read below or sees isLoad and triggers its own read.
                    this.isLoad = true
                    gameFootPath.forEach {
                        roomEoWebView?.let { view ->
                            view.post {
                                view.evaluateJavascript(
                                    "classInApp.onFootpath(classInApp.footpathData())",
                                    null
                                )
                            }
                        }
                    }
                }
            }

        }

        @JavascriptInterface
        fun footpathData(): String {
            // Returns an empty string when this bridge's user has no board.
            return userBoards[userId]?.run {
                synchronized(gameFootPath) {
                    // Hands out entries in order: with three entries, the calls return items 0, 1
                    // and 2, and the third call clears the queue and resets the index.
                    val ret = gameFootPath[footpathIndex]
                    footpathIndex++
                    if (footpathIndex == gameFootPath.size) {
                        gameFootPath.clear()
                        footpathIndex = 0
                    }
                    ret
                }
            } ?: ""
        }

        @JavascriptInterface
        fun paletteData(): String {
            // Always empty; no palette data is served to the page.
            return ""
        }

        @JavascriptInterface
        fun language(): String {
            // language and languageSupported both report the same value from LanguageUtils.
            val currentLanguage = LanguageUtils.getCurrentLanguage(context)
            return currentLanguage.language
        }


        @JavascriptInterface
        fun languageSupported(): String {
            val currentLanguage = LanguageUtils.getCurrentLanguage(context)
            return currentLanguage.language
        }

        @JavascriptInterface
        fun sendFootpath(syncJSON: String, sendBack: Boolean) {
            EOLogger.d("Footpath", "sendFootpath$syncJSON")
            // Moves made on the page go to the listener tagged with this bridge's user id.
            footPathListener.onFootPath(userId, syncJSON, sendBack)
        }

        @JavascriptInterface
        fun sendPalette(syncJSON: String, sendBack: Boolean) {
            // Only logs; palette updates from the page are not forwarded.
            EOLogger.d("Palette", "sendPalette$syncJSON")
        }

        @JavascriptInterface
        fun uid(): String {
            return "$userId"
        }
    }

    /**
     * gameFootPath holds entries that the page has not read yet. isLoad turns true once the page
     * calls loadFinish. addGameContent (UI thread) and the page's bridge (its own thread) read and
     * change both while holding gameFootPath.
     */
    data class GameSmallBlackBoard(
        val userId: Long,
        var roomEoWebView: EOWebView? = null,
        var fileContent: String? = null,
        val gameFootPath: MutableList<String> = mutableListOf(),
        var isLoad: Boolean = false,
        var userName: String = ""
    )

    /**
     * Loads any URL the page navigates to into the same view and reports it to the analytics
     * helper, then returns the default result.
     */
    class GameWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.run {
                val url = request?.url.toString()
                loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(this, url)
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    /**
     * Receives the footpath JSON that each page sends, together with that page's user id and its
     * sendBack flag.
     */
    interface OnGameFootPathListener {
        fun onFootPath(userId: Long, syncJSON: String, sendBack: Boolean)
    }
}
