package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cn.galsalor.common.util.ScreenUtil

/**
 * A tool icon of the EDB editor (pen, text) with a bar of the tool's current colour under it.
 */
class ClassDrawColorImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val barHeight = ScreenUtil.dip2Px(3).toFloat()

    init {
        // The layout gives the icons no image of their own; they keep a tappable size.
        minimumWidth = ScreenUtil.dip2Px(24)
        minimumHeight = ScreenUtil.dip2Px(24)
    }

    var currentColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(width / 4f, height - barHeight, width * 3 / 4f, height.toFloat(), paint)
    }
}
