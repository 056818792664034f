/*
 * Draws five five-pointed stars in equal cells across the view's width, filling the stars below
 * the rating. A touch maps its x position to a star number from 1 to 5 and reports the change.
 * setStar sets the rating without any callback.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * Five stars for the after-class rating. Tapping or dragging over the stars sets the rating to
 * the star touched (1 to 5); the listener hears every change.
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingCount: Float)
    }

    /**
     * Ranges from 0 to 5 and can hold fractions set through setStar; the star property truncates,
     * so 3.7 reads as 3.
     */
    var rating = 0f
        private set
    /** The rating as whole stars. */
    var star: Int
        get() = rating.toInt()
        set(value) = setStar(value.toFloat())

    private var listener: OnRatingChangeListener? = null
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFFB400") }
    private val offPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFD8D8D8") }
    private val path = Path()

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    /** Shows a rating without telling the listener. */
    fun setStar(star: Float) {
        // Clamped, so 7 becomes 5 and -1 becomes 0.
        rating = star.coerceIn(0f, COUNT.toFloat())
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (28 * resources.displayMetrics.density).toInt()
        // Each star asks for 28dp, so the wanted width is five times that.
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width.toFloat() / COUNT
        // Using 45% of the smaller of cell width and height keeps each star inside its cell with a
        // margin.
        val radius = minOf(cell, height.toFloat()) * 0.45f
        for (i in 0 until COUNT) {
            starPath(cell * i + cell / 2, height / 2f, radius)
            // Fractional ratings round up in the drawing: with rating 2.5, star index 2 also fills
            // because 2 < 2.5.
            canvas.drawPath(path, if (i < rating) onPaint else offPaint)
        }
    }

    private fun starPath(cx: Float, cy: Float, outer: Float) {
        path.reset()
        val inner = outer * 0.45f
        // Ten points alternate between the outer and inner radius, 36 degrees apart, starting
        // straight up at -90 degrees.
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false and does not consume the gesture.
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // With a 500 px width each cell is 100 px, so x = 250 gives star 3. A drag left of
                // the view gives 1 and one past its end gives 6, which is then clamped to 5. A
                // touch therefore never sets 0.
                val touched = (event.x / (width.toFloat() / COUNT)).toInt() + 1
                val value = touched.coerceIn(1, COUNT).toFloat()
                // Only a real change redraws and notifies, so dragging within one star calls the
                // listener once.
                if (value != rating) {
                    rating = value
                    invalidate()
                    listener?.onRatingChange(rating)
                }
                // Reporting a click on up lets accessibility and click listeners see the touch.
                if (event.action == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val COUNT = 5
    }
}
