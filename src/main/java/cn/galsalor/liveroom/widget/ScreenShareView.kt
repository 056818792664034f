package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.live.ui.ImageGridView
import app.protocol.message.BlockCacheItem

/**
 * The window showing a student's shared screen to the teacher: a title bar (whose screen, and an
 * icon switching between the normal and the one-to-one layout, reported to [modeListener]) over
 * the content, where the controller puts the block grid ([gridView]) the screen's blocks are drawn in.
 */
class ScreenShareView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    interface ShareScreenModeListener {
        fun setCurrentMode(mode: Boolean)
    }

    val hostContext: Context = context
    var gridView: ImageGridView? = null
    var modeListener: ShareScreenModeListener? = null
    var isNormalMode = true
    val titleView = TextView(context)
    val modeIcon = ImageView(context)
    val contentLayout = RelativeLayout(context)

    init {
        val bar = LinearLayout(context)
        bar.id = generateViewId()
        bar.setBackgroundColor(Color.DKGRAY)
        titleView.setTextColor(Color.WHITE)
        bar.addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(modeIcon)
        modeIcon.setOnClickListener {
            isNormalMode = !isNormalMode
            modeListener?.setCurrentMode(isNormalMode)
        }
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(contentLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { addRule(BELOW, bar.id) })
    }

    /** Draws the blocks received so far ([values] by block id) into the grid. */
    fun setLoopValueList(values: Map<Short, BlockCacheItem>) {
        val grid = gridView ?: return
        grid.blocks.putAll(values)
        grid.postInvalidate()
    }
}
