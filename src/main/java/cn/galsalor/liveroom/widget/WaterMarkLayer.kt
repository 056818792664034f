/*
 * Shows a drifting, rotated text watermark as the background of a text view. Starting 2 s after
 * the view becomes visible, a Handler runnable invalidates the drawable and sets it as background
 * again every 300 ms. Hiding or detaching the view clears all pending callbacks. Each draw moves
 * the text one pixel right and down, so the timer is what makes the mark drift.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class WaterMarkLayer(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Bound to the looper of the thread that builds the view, so the runnable runs on that thread.
     */
    val mHandler = Handler()
    val runnable: Runnable = object : Runnable {
        override fun run() {
            drawable?.let {
                it.invalidateSelf()
                this@WaterMarkLayer.setBackgroundDrawable(drawable)
            }

            // Reschedules itself only while a drawable is set and the view is visible. Otherwise
            // it drops every pending message on mHandler.
            if (drawable != null && visibility == VISIBLE) {
                mHandler.postDelayed(this, 300)
            } else {
                mHandler.removeCallbacksAndMessages(null)
            }
        }

    }

    /**
     * Set by the caller. While it is null, the runnable stops at its next run.
     */
    var drawable: LabelDrawable? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            mHandler.postDelayed(runnable, 2000)
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    class LabelDrawable(context: Context?, private val labels: List<String>, private val angle: Float,
                        private val textSize: Float) : Drawable() {
        private val paint = Paint()

        /**
         * X偏移
         */
        private var offsetX = 0f

        /**
         * Y偏移
         */
        private var offsetY = 0f
        override fun draw(canvas: Canvas) {
            val w = bounds.right
            val h = bounds.bottom
            canvas.drawColor(Color.TRANSPARENT)
            // 设置画笔颜色
            paint.color = Color.parseColor("#50AEAEAE")
            // 设置抗锯齿
            paint.isAntiAlias = true
            paint.textSize = textSize
            canvas.save()
            // 旋转画布
            canvas.rotate(angle)
            // 绘制文本的宽度
            val textWidth = paint.measureText(labels[0])
            // 随机的初始X偏移
            if (offsetX == 0f) {
                // 0 means "not placed yet". Starts are random in [0, w - textWidth) and [0, h - textSize).
                offsetX = (Math.random() * (w - textWidth)).toFloat()
            }
            // 随机的初始Y偏移
            if (offsetY == 0f) {
                offsetY = (Math.random() * (h - textSize)).toFloat()
            }
            // Every label is drawn at the same offset, first as a 2 px black outline and then
            // filled in translucent grey on top.
            for (label in labels) {
                paint.strokeWidth = 2f
                paint.color = Color.BLACK
                paint.style = Paint.Style.STROKE
                //画边缘线
                canvas.drawText(label, offsetX, offsetY, paint)
                // 设置画笔颜色
                paint.color = Color.parseColor("#50AEAEAE")
                // 设置抗锯齿
                paint.isAntiAlias = true
                paint.textSize = textSize
                paint.style = Paint.Style.FILL
                // 绘制文本
                canvas.drawText(label, offsetX, offsetY, paint)
            }
            offsetX += 1f
            offsetY += 1f
            // Wraps to 1 rather than 0, because 0 would trigger a new random start. With w 500 and
            // textWidth 100, offsetX climbs to 400 and then restarts at 1.
            if (offsetX >= w - textWidth) {
                offsetX = 1f
            }
            if (offsetY >= h - textSize) {
                offsetY = 1f
            }
            canvas.restore()
        }

        /**
         * Alpha and colour filters are ignored. Colours come only from the paint settings in draw.
         */
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity(): Int {
            return PixelFormat.UNKNOWN
        }

    }
}
