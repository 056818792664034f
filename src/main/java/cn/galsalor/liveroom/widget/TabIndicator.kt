package cn.galsalor.liveroom.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.live.ui.IndicatorSlideEndListener

/**
 * The bar under TabPager's tabs. offset is the bar's left edge in pixels; each tab is
 * width / tabCount wide and the bar fills the tab it stands under.
 */
class TabIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField
    var offset = 0f
    var tabCount = 1
    private val paint = Paint().apply { color = Color.parseColor("#FF3D7BD9") }

    fun tabWidth(): Float = width.toFloat() / tabCount.coerceAtLeast(1)

    /** Slides the bar to the tab at index. */
    fun slideTo(index: Int) {
        val target = index * tabWidth()
        ValueAnimator.ofFloat(offset, target).apply {
            duration = 200
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            addListener(IndicatorSlideEndListener(this@TabIndicator, target))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(offset, 0f, offset + tabWidth(), height.toFloat(), paint)
    }

    companion object {
        /**
         * Puts the bar under page index moved on by offsetPixels of the pager's scroll (a page
         * scroll of the pager's width moves it by one tab).
         */
        @JvmStatic
        fun updateIndicator(indicator: TabIndicator, index: Int, offsetPixels: Int) {
            val pageWidth = (indicator.parent as? View)?.width?.takeIf { it > 0 } ?: indicator.width
            val fraction = if (pageWidth > 0) offsetPixels.toFloat() / pageWidth else 0f
            indicator.offset = (index + fraction) * indicator.tabWidth()
            indicator.invalidate()
        }
    }
}
