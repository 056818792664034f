/*
 * A frame layout that tracks a pinch-zoom factor clamped to 1–3 and decides when to take touch
 * events from its children. The ScaleGestureDetector feeds onScale, which multiplies tempScale
 * (the scale saved when the last pinch ended) by the current factor. onScaleEnd then saves the
 * result back into tempScale. onInterceptTouchEvent lets children handle events while unzoomed
 * without a real pinch, and also for single-finger events or the first two-finger event. It
 * intercepts everything else.
 */
package cn.galsalor.liveroom.widget

import app.classroom.share.ErrorMessages
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

class GestureLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    var scaleGestureDetector: ScaleGestureDetector
    var scale = 1F
    var tempScale = 1F
    var prePointerCount: Int
    var onScaleGestureListener: ScaleGestureDetector.OnScaleGestureListener = object : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val tolerance: Float = ErrorMessages.scaleTolerance()
            if (tolerance != 0.0f) {
                //过滤误差值
                val scaleFactor = detector.scaleFactor
                // A factor within the tolerance of 1 is treated as noise and leaves scale
                // unchanged.
                if (scaleFactor >= 1 - ErrorMessages.scaleTolerance() && scaleFactor <= 1 + ErrorMessages.scaleTolerance()) {
                    return false
                }
            }
            // Example: tempScale 2 and factor 1.8 give 3.6, which clamps to 3; tempScale 1 and
            // factor 0.7 give 0.7, which clamps to 1.
            val currentScale: Float = tempScale * detector.scaleFactor
            if (currentScale < 1.0F) {
                scale = 1.0F
            } else if (currentScale in 1.0F..3.0F) {
                scale = currentScale
            } else {
                scale = 3.0F
            }
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector?) {
            tempScale = scale
        }
    }

    init {
        scaleGestureDetector = ScaleGestureDetector(context, onScaleGestureListener)
        prePointerCount = 1
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(ev)
        // A near-1 factor at scale 1 means no zoom is in effect, so the default handling applies.
        if (scaleGestureDetector.scaleFactor == 1.0f || (scaleGestureDetector.scaleFactor in 1 - ErrorMessages.scaleTolerance()..1 + ErrorMessages.scaleTolerance())) {
            if (scale == 1.0f) {
                prePointerCount = ev.pointerCount
                return super.onInterceptTouchEvent(ev)
            }
        }
        // prePointerCount holds the previous event's count, so this passes one-finger events and
        // the moment a second finger joins.
        if (ev.pointerCount == 1 || (prePointerCount == 1 && ev.pointerCount == 2)) {
            prePointerCount = ev.pointerCount
            return super.onInterceptTouchEvent(ev)
        }
        prePointerCount = ev.pointerCount
        return true
    }
}
