/*
 * Turns pinch gestures into a zoom of targetView between 1 and 3. onScale multiplies baseScale by
 * the detector's factor, clamps the result, applies it to scaleX and scaleY and reports it.
 * onScaleEnd makes the result the base for the next pinch and signals a reset at 1 and the maximum
 * at 3. Pinches are ignored while enabled is false.
 */
package app.live.ui

import android.view.ScaleGestureDetector
import android.view.View

import cn.galsalor.liveroom.widget.GestureViewController

import app.classroom.share.ErrorMessages

class ZoomScaleListener(val targetView: View):
        ScaleGestureDetector.OnScaleGestureListener {

    var scaleListener: GestureViewController.OnScaleListener? = null
    // 当前是否处于缩放状态
    var active = false
    // 缩放比例
    var scale = 1f
    var baseScale = 1f
    /** Pinches zoom only while enabled. */
    var enabled = false
    /** Whether lifting the fingers puts a zoom below 1 back to 1. */
    var resetOnRelease = true

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        if (!enabled) return false
        // 防抖动：缩放因子在误差范围内时不处理
        if (ErrorMessages.scaleErrorRange() != 0f) {
            if (detector.scaleFactor >= (1 - ErrorMessages.scaleErrorRange())
                    && detector.scaleFactor <= (1 + ErrorMessages.scaleErrorRange())) {
                return false
            }
        }

        // 计算缩放
        val value = baseScale * detector.scaleFactor
        if (value < 1f) {
            scale = 1f
            targetView.scaleX = 1.0f
        } else if (value >= 1f && value <= 3f) {
            scale = value
            targetView.scaleX = value
        } else {
            scale = 3f
            targetView.scaleX = 3f
        }
        targetView.scaleY = scale
        scaleListener?.onScale(scale)
        // Returning false keeps the detector's factor measured from the start of the pinch, which
        // the multiplication by baseScale relies on.
        return false
    }

    override fun onScaleEnd(detector: ScaleGestureDetector?) {
        // Saved so that the next pinch continues from this zoom instead of from 1.
        baseScale = scale
        scaleListener?.onScaleEnd(baseScale)
        if (scale == 1f) {
            scaleListener?.onScaleReset()
        }
        if (scale == 3f) {
            scaleListener?.onMaxScale(scale)
        }
    }
}
