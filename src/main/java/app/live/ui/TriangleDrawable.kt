/*
 * Fills a triangle of the given width and height in one colour. The apex sits at the bottom
 * centre, or at the top centre when bubble.arrowUp is set. The direction is read on each draw,
 * alpha and colour filters are ignored, and the intrinsic size is the width and height truncated
 * to whole pixels.
 */
package app.live.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import cn.galsalor.liveroom.widget.BubblePop

class TriangleDrawable(private val bubble: BubblePop, private val color: Int, private val width: Float, private val height: Float): Drawable() {
    override fun draw(canvas: Canvas) {
        val path = Path()
        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.FILL // 设置填充样式
        if (!bubble.arrowUp) {
            path.moveTo(0f, 0f) // 移动到坐标点
            path.lineTo(width, 0f) // 绘制线段
            path.lineTo(width / 2, height) // 绘制线段
        } else {
            path.moveTo(0f, height) // 移动到坐标点
            path.lineTo(width, height) // 绘制线段
            path.lineTo(width / 2, 0f) // 绘制线段
        }
        path.close() // 闭合路径
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        // For example, a width of 12.7 reports 12.
        return width.toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return height.toInt()
    }
}
