/*
 * Displays a shared screen as a movable document panel: shared video slices received from the live
 * room controller are fed to the renderer's player, while the other media callbacks do nothing.
 * Hint images are resized on demand, and each resize registers a layout listener. Half a second
 * after the next layout, that listener copies the content area's size into the renderer and
 * reschedules its video size. Views are looked up once and kept in a cache keyed by id.
 */
package app.common.constants

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView

import cn.galsalor.basic.support.Utils
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.R
import cn.galsalor.protocol.liveroom.LiveAudioData
import cn.galsalor.protocol.liveroom.LiveVideoData

import app.live.ui.ScreenCastPlayerView

class ScreenCastView(context: Context) : DocumentView(context), LiveRoomController.OnMediaReceiver {
    var roomController: LiveRoomController? = null

    /**
     * Only share video is forwarded; nothing happens while renderer or its player is null.
     */
    override fun onShareVideo(sourceId: Long, data: LiveVideoData) {
        renderer?.player?.feedLiveSlice(data.fps, data.sequence, data.index, data.count, data.data)
    }

    override fun onLiveVideo(sourceId: Long, data: LiveVideoData) {
    }

    override fun onLiveVideoSecond(sourceId: Long, data: LiveVideoData) {
    }

    override fun onShareAudio(sourceId: Long, seq: Int, data: LiveAudioData) {
    }

    override fun onLiveAudio(sourceId: Long, seq: Int, data: LiveAudioData) {
    }

    override fun onLiveAudioSecond(sourceId: Long, seq: Int, data: LiveAudioData) {
    }

    /**
     * 屏幕共享渲染器
     */
    var renderer: ScreenCastPlayerView? = null

    /**
     * 是否开启了屏幕镜像
     */
    var isStartScreenMirror: Byte = 0

    override fun createView(layoutInflater: LayoutInflater?, viewGroup: ViewGroup?): View {
        return layoutInflater!!.inflate(R.layout.class_room_document_screencast, viewGroup)
    }

    /**
     * Created lazily by findCachedView on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    var defaultWidth: Int = 400
    var defaultHeight: Int = 230

    override fun initViews(view: View?) {
    }

    override fun bindViews(view: View?) {
        val minimizePanel = binder.bind(view!!.findViewById(R.id.class_room_document_below_layout), true)
        view.findViewById<View>(R.id.cm_document_little_delete_iv).setOnClickListener(minimizePanel)
        view.findViewById<View>(R.id.document_minimize).setOnClickListener(minimizePanel.self)
        minimizePanel.self.self.bindCut(view.findViewById(R.id.cm_document_cut_iv)).setTouchMove(touchMove)

        setFullScreenScaleView(view.findViewById(R.id.cm_document_scale_iv))

        // The left and right text buttons are hidden in this view.
        val iBtnLeft = findCachedView(R.id.cm_document_default_text_left) as ImageButton
        iBtnLeft.visibility = View.GONE
        val iBtnRight = findCachedView(R.id.cm_document_default_text_right) as ImageButton
        iBtnRight.visibility = View.GONE
    }

    /**
     * 显示小一些尺寸的提示
     */
    fun showSmallHint() {
        // Skipped in full screen and when the size type equals 19; otherwise the hint becomes 120
        // by 60 dp.
        if (!isFullScreen && getDocumentSizeType() != 19) {
            (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).layoutParams.width = Utils.dp2px(context, 120F)
            (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).layoutParams.height = Utils.dp2px(context, 60F)
            (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).requestLayout()
            (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).postInvalidateDelayed(1000)
            registerLayoutListener()
        }
    }

    /**
     * 显示大一些尺寸的提示
     */
    fun showLargeHint() {
        (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).layoutParams.width = Utils.dp2px(context, 200F)
        (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).layoutParams.height = Utils.dp2px(context, 100F)
        (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).requestLayout()
        (findCachedView(R.id.cm_screen_cast_hint_iv) as ImageView).postInvalidateDelayed(1000)
        // Unlike showSmallHint, the 200 by 100 dp size applies in every state, and the renderer
        // then re-reads the content size.
        registerLayoutListener()
    }

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A missing id stores null, and a null entry looks the same as no entry, so findViewById
        // runs again on every later call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * 注册windowContent布局改变的监听
     */
    fun registerLayoutListener() {
        // Each call adds a fresh listener, and each one removes only itself after its delayed run.
        viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
    }

    override fun onDetach() {
    }

    private class LayoutListener(private val view: ScreenCastView) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Every layout pass before removal posts another runnable, so several may run for one
            // listener.
            view.postDelayed(DelayedLayoutRunnable(this), 500L)
        }

        class DelayedLayoutRunnable(private val listener: LayoutListener) : Runnable {
            override fun run() {
                // Copies the content area's current size as the video size, then reschedules with
                // the stream's real dimensions.
                listener.view.renderer?.let {
                    it.videoWidth = listener.view.documentContent.width
                    it.videoHeight = listener.view.documentContent.height
                    it.scheduleVideoSize(it.realVideoWidth, it.realVideoHeight)
                }
                listener.view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }
}
