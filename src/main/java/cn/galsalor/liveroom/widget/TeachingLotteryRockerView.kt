/*
 * Draws a lottery lever: a translucent dark rounded backing, a light rounded groove whose top edge
 * sits at rockerOffset, and a knob bitmap placed from the same offset. A click notifies the
 * listener and starts a ValueAnimator that moves rockerOffset down and back, redrawing on each
 * frame. onAnimatorEnd fires when the run ends.
 */
package cn.galsalor.liveroom.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TeachingLotteryRockerView : View, View.OnClickListener {

    interface OnTeachingLotteryRockerListener {
        fun onClick()
        fun onAnimatorEnd()
    }

    private var listener : OnTeachingLotteryRockerListener? = null

    private val basePadding = ScreenUtil.dip2Px(6).toFloat()
    private val sidePadding = ScreenUtil.dip2Px(6)
    private val strokeOffset = ScreenUtil.dip2Px(4)

    private var rockerRect = RectF()

    /**
     * Sets the top of the groove and the position of the knob. It rests at basePadding and only
     * the click animation changes it.
     */
    private var rockerOffset = basePadding

    private var rockerBitmap: Bitmap? = null

    var animatorDuration:Long = 1000

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * paint is declared further down, but as a property initializer it is created before this body
     * runs. With a null context no bitmap is decoded, and onDraw leaves out the knob.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 5f
        setOnClickListener(this)

        context?.let {
            rockerBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.cm_tool_teaching_lottert_round)
        }
    }

    fun setOnTeachingLotteryRockerListener(onTeachingLotteryRockerListener: OnTeachingLotteryRockerListener) {
        listener = onTeachingLotteryRockerListener
    }

    override fun onClick(v: View?) {
        listener?.onClick()
        // Goes from basePadding to three times that value and back. If basePadding is 12 px, the
        // offset runs 12 → 36 → 12, with the whole run slowing toward its end.
        val animator = ValueAnimator.ofFloat(basePadding, basePadding * 3, basePadding)
        // A negative duration is reset to 1000 ms and stored, so later clicks use it too.
        animatorDuration = if (animatorDuration < 0) 1000 else animatorDuration
        animator.duration = animatorDuration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                rockerOffset = animator.animatedValue as Float
                invalidate()
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            // ValueAnimator also calls this after a cancel, so the listener hears about cancelled
            // runs as well.
            override fun onAnimationEnd(animation: Animator?) {
                listener?.onAnimatorEnd()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        animator.start()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var paint = Paint()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.let {
            // The backing is inset by strokeOffset at the sides and spans the full height. The
            // groove is inset by sidePadding, starts at rockerOffset and stops basePadding above
            // the bottom.
            paint.color = Color.parseColor("#80000000")
            canvas.drawRoundRect(
                strokeOffset.toFloat(),
                0f,
                measuredWidth.toFloat().minus(strokeOffset),
                measuredHeight.toFloat(),
                15f, 15f, paint)

            paint.color = Color.parseColor("#EBEBEB")
            canvas.drawRoundRect(
                sidePadding.toFloat(),
                rockerOffset,
                measuredWidth.toFloat().minus(sidePadding),
                measuredHeight.toFloat().minus(basePadding),
                15f, 15f, paint)

            rockerBitmap?.let { bitmap ->
                rockerRect.run {
                    set(0f, rockerOffset.minus(measuredWidth.toFloat().div(4)), measuredWidth.toFloat(), rockerOffset.minus(measuredWidth.toFloat().div(4)).plus(measuredWidth))
                }
                canvas.drawBitmap(bitmap, null, rockerRect, null)
            }
        }
    }

}
