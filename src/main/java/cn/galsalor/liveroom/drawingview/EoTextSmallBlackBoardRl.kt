package cn.galsalor.liveroom.drawingview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import app.blackboard.small.BlackBoardContent
import app.protocol.message.TextSmallQuestion

import cn.galsalor.basic.common.EOWebView
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.liveroom.R

/**
 * The text small blackboard: one web page per participant (the room's "standalonepbbt" palettes
 * and "cstandalonepbbt" ant moves), the question on top, and the state and name of the board shown.
 * A page reads its user's text through paletteData() and the queued edits through antMoveData();
 * what the user types goes out through the holder's listener.
 */
@SuppressLint("ViewConstructor")
class EoTextSmallBlackBoardRl(ctx: Context, private val holder: ListenerHolder) : RelativeLayout(ctx) {

    /**
     * Each participant's page and what the room sent for it, by user id. The page's bridge runs on
     * its own thread, so this map, its edit queues and isLoaded are read and changed holding this board.
     */
    val content = HashMap<Long, BlackBoardContent>()

    /** True once the page on show has loaded; before that, edits are only queued. */
    var isLoaded = false

    /** The users whose page has loaded and can be told of new text. */
    private val loadedUsers = HashSet<Long>()

    private val boardUrl = "${EOContextHolder.getStaticHost()}/client/eda/textboard/index.html"
    private val titleView: TextView
    private val stateView: TextView
    private val nameView: TextView
    private val contentLayout: FrameLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.cm_game_black_board, this)
        titleView = findViewById(R.id.cm_game_small_black_title_tv)
        stateView = findViewById(R.id.cm_game_small_black_state_tv)
        nameView = findViewById(R.id.cm_game_small_black_name_tv)
        contentLayout = findViewById(R.id.cm_game_small_black_content)
        setBackgroundColor(Color.parseColor("#333740"))
    }

    fun setTextSmallQuestion(question: TextSmallQuestion) {
        titleView.text = question.text
    }

    /** State 1 is answering; any other state is reviewing. */
    fun setCurrentState(state: Int) {
        stateView.text = context.getString(
            if (state == 1) R.string.small_blackboard_answering_state else R.string.small_blackboard_reviewing_state
        )
    }

    /** Shows this user's page (making it on first use) and hides the others. */
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    fun showUser(userId: Long, userName: String) {
        synchronized(this) {
            val board = content.getOrPut(userId) { BlackBoardContent() }
            if (board.webView == null) {
                isLoaded = false
                board.webView = EOWebView(context).also {
                    it.settings.javaScriptEnabled = true
                    it.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    it.addJavascriptInterface(JsBridge(userId), "classInApp")
                    contentLayout.addView(it)
                    it.loadUrl(boardUrl)
                }
            }
            content.forEach { (uid, c) -> c.webView?.visibility = if (uid == userId) View.VISIBLE else View.GONE }
        }
        nameView.text = userName
    }

    /** The room's text for this user's board; a loaded page is told to read it. */
    fun setTextContent(userId: Long, text: String) {
        synchronized(this) {
            val board = content.getOrPut(userId) { BlackBoardContent() }
            board.secondaryItems = mutableListOf(text)
            if (userId in loadedUsers) {
                board.webView?.evaluateJavascript("window.classInApp.onPalette(window.classInApp.paletteData())", null)
            }
        }
    }

    fun release() {
        synchronized(this) {
            content.values.forEach { it.webView?.destroy() }
            content.clear()
            contentLayout.removeAllViews()
            isLoaded = false
            loadedUsers.clear()
        }
    }

    inner class JsBridge(private val userId: Long) {
        @JavascriptInterface
        fun uid(): String = "$userId"

        @JavascriptInterface
        fun language(): String = LanguageUtils.getCurrentLanguage(context).language

        @JavascriptInterface
        fun loadFinish() {
            val board = synchronized(this@EoTextSmallBlackBoardRl) {
                isLoaded = true
                content[userId] ?: return
            }
            board.webView?.post {
                synchronized(this@EoTextSmallBlackBoardRl) {
                    loadedUsers.add(userId)
                    if (board.secondaryItems != null) {
                        board.webView?.evaluateJavascript("window.classInApp.onPalette(window.classInApp.paletteData())", null)
                    }
                    board.allPrimary?.forEach { _ ->
                        board.webView?.evaluateJavascript("window.classInApp.onBluepath(window.classInApp.antMoveData())", null)
                    }
                }
            }
        }

        /** The queued edits one at a time, oldest first; the queue empties once all are read. */
        @JavascriptInterface
        fun antMoveData(): String {
            return synchronized(this@EoTextSmallBlackBoardRl) {
                val queue = content[userId]?.allPrimary
                if (queue.isNullOrEmpty()) "" else queue.removeAt(0)
            }
        }

        @JavascriptInterface
        fun paletteData(): String = synchronized(this@EoTextSmallBlackBoardRl) { content[userId]?.secondaryItems?.lastOrNull() ?: "" }

        @JavascriptInterface
        fun sendAntMove(json: String) {
            holder.listener?.onSendAntMove(json, NetworkTime.getInstance().currentNetworkTime)
        }

        @JavascriptInterface
        fun sendPalette(json: String) {
            holder.listener?.onSendPaletteData(json, NetworkTime.getInstance().currentNetworkTime)
        }
    }

    /** Whoever owns the board and hands its edits on. */
    interface ListenerHolder {
        val listener: OnCodeListener?
    }

    interface OnCodeListener {
        fun onSendAntMove(json: String, classTime: Long)
        fun onSendPaletteData(json: String, classTime: Long)
    }
}
