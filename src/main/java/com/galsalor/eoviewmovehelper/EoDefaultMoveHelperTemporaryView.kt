/*
 * Draws a dashed rectangle stroke inside its own bounds as the drop preview. The stroke starts at
 * 2 dp converted to pixels, and setTemporaryView replaces it with a pixel width and redraws.
 */
package com.galsalor.eoviewmovehelper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.View

/** The dashed outline showing where a dragged view will land. */
class EoDefaultMoveHelperTemporaryView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF3D7BD9")
        strokeWidth = 2 * context.resources.displayMetrics.density
        pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
    }

    /** The outline's width in pixels. */
    fun setTemporaryView(borderSize: Float) {
        paint.strokeWidth = borderSize
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle is inset by half the stroke width so the whole line stays inside the view
        // and is not clipped at the edges.
        val half = paint.strokeWidth / 2
        canvas.drawRect(half, half, width - half, height - half, paint)
    }
}
