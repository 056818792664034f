/*
 * Keeps a zoom level clamped to 1..3 across pinches. Every event recomputes currentScale from
 * baseScale and the detector's factor, and a lift or cancel first stores the previous value as
 * baseScale. The base result is returned only when the view is zoomed above 1, the factor is
 * outside the tolerance band and more than one pointer is down.
 */
package app.live.ui

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import app.classroom.share.ErrorMessages

class ClampedScaleDetector(context: Context, listener: OnScaleGestureListener) : ScaleGestureDetector(context, listener) {

    var currentScale = 1f
    var baseScale = 1f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
                || event.action == MotionEvent.ACTION_POINTER_UP || event.action == MotionEvent.ACTION_POINTER_2_UP) {
            baseScale = currentScale
        }

        // For example, baseScale 2 and factor 1.8 give 3.6, which is held at 3, and factor 0.4
        // gives 0.8, which is held at 1.
        currentScale = when {
            baseScale * scaleFactor >= 3f -> 3f
            baseScale * scaleFactor <= 1f -> 1f
            else -> baseScale * scaleFactor
        }

        if (!(currentScale <= 1f || scaleFactor == 1f)) {//大于1 1.0 区间
            if (!(scaleFactor >= (1 - ErrorMessages.scaleErrorRange())
            && scaleFactor <= (1 + ErrorMessages.scaleErrorRange()))) {
                if (event.pointerCount == 1) {
                    return false
                }
                return result
            }
        }
        return false
    }
}
