/*
 * Draws a dot of the current colour centred in the view, with a radius set by the caller. The view
 * asks for 24dp square unless its parent imposes a size. Both setters redraw.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cn.galsalor.common.util.ScreenUtil

/**
 * The right menu's pen swatch: a dot of the pen's colour, as wide as the pen ([setRadius]).
 */
class DrawPenColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The default radius is 3dp, used until setRadius is called.
     */
    private var radius = ScreenUtil.dip2Px(3).toFloat()

    init {
        paint.color = Color.RED
    }

    fun setCurrentColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = ScreenUtil.dip2Px(24)
        // resolveSize keeps 24dp unless the parent's spec is exact or tighter.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The dot never exceeds half the shorter side; a 48x30 view with radius 20 draws radius
        // 15.
        val r = radius.coerceAtMost(minOf(width, height) / 2f)
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
    }
}
