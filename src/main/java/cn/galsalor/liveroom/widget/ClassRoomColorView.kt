/*
 * Draws a filled circle inset from the view's edges, then a thin grey outline on that circle when
 * borderEnabled is set, and a coloured ring just outside it when select is set. Every setter
 * triggers a redraw.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round colour swatch of the blackboard-background picker. A light swatch can show a grey
 * border (borderEnabled) so it stands out on the window; the chosen one (select) gets a ring.
 */
class ClassRoomColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var borderEnabled = false
        set(value) {
            field = value
            invalidate()
        }
    var select = false
        set(value) {
            field = value
            invalidate()
        }
    private var color = Color.WHITE
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The border and the selection ring share this paint, so its colour and width are set again
     * before each use.
     */
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setShowColor(color: Int) {
        this.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val density = resources.displayMetrics.density
        val cx = width / 2f
        val cy = height / 2f
        val ring = 2 * density
        // Leaves two ring widths of margin so the selection ring fits. For example, a 40 px view
        // at density 2 gives ring 4 and radius 12; the ring's stroke is centred at 16 and covers
        // 14 to 18, inside the 20 px half-width.
        val radius = minOf(cx, cy) - 2 * ring
        fill.color = color
        canvas.drawCircle(cx, cy, radius, fill)
        if (borderEnabled) {
            stroke.color = Color.LTGRAY
            // The border is 1dp wide.
            stroke.strokeWidth = density
            canvas.drawCircle(cx, cy, radius, stroke)
        }
        if (select) {
            stroke.color = Color.parseColor("#FF3D7BD9")
            stroke.strokeWidth = ring
            canvas.drawCircle(cx, cy, radius + ring, stroke)
        }
    }
}
