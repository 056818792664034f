/*
 * Drives pinch-zoom and drag of targetView from touches on containerView, which must be a
 * GestureLayout because the listener casts it. The enabled flag works as a small state machine. A
 * first one-finger event goes to moveDetector alone and locks the gesture. After that, every event
 * up to ACTION_UP reaches both detectors, and the current scale is pushed to moveHelper and to the
 * layout. The helpers and detectors are declared after init, which works because the listener
 * reads them only when a touch arrives.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.live.ui.ClampedScaleDetector
import app.live.ui.ScrollGestureDetector
import app.live.ui.ScrollGestureListener
import app.live.ui.ZoomScaleListener

/**
 * Routes touches on containerView to a scale detector and a move detector, both acting on targetView.
 * Clearing isClickable stops targetView from taking the touches itself.
 */
class GestureViewController constructor(
    private val context: Context,
    @JvmField val targetView: View,
    @JvmField val containerView: ViewGroup
) {
    
    /**
     * True while no gesture is running. The first one-finger event clears it, and only ACTION_UP
     * sets it again.
     */
    var enabled = true
    var scaleListener :OnScaleListener? = null

    init {
        this.targetView.isClickable = false
        containerView.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    //如果只有一个手指，则仅仅做move处理
                    if (event.pointerCount == 1 && enabled) {
                        // scaleDetector never sees this opening event, only the ones that follow
                        // it.
                        moveDetector.onTouchEvent(event)
                        enabled = false
                        return true
                    } else if (event.pointerCount != 2 && enabled) {
                        // Three or more fingers before any gesture has begun are not consumed, so
                        // other handlers can take them.
                        return false
                    }
                    //手指抬起时，回到默认状态，允许操作
                    enabled = event.action == MotionEvent.ACTION_UP

                    //手指抬起时，缩放小于1则还原
                    if (enabled && scaleHelper.resetOnRelease && scaleHelper.baseScale < 1) {
                        // On release, a zoom-out below 1 snaps back to 1 on both axes. scaleY
                        // reads scale right after it was set to 1.
                        scaleHelper.scale = 1f
                        scaleHelper.targetView.scaleX = 1f
                        scaleHelper.targetView.scaleY = scaleHelper.scale
                        scaleHelper.baseScale = scaleHelper.scale
                    }
                    moveHelper.applyScale(scaleHelper.scale)
                    (v as GestureLayout).scale = scaleHelper.scale
                    // Both detectors see every event; the result is true if either consumes it.
                    return scaleDetector.onTouchEvent(event) or moveDetector.onTouchEvent(event)
                }
            }
        )
    }
    
    interface OnScaleListener{
        fun onScale(scale:Float)
        
        fun onMaxScale(scale: Float)
    
        /**
         * 重置
         */
        fun onScaleReset()
    
        /**
         * 结束手势操作
         */
        fun onScaleEnd(scale: Float)
    }
    
    companion object
    
    
    //***************************************      手势操作拖动   ***********************************
    val scaleHelper: ZoomScaleListener = ZoomScaleListener(targetView)
    val moveHelper: ScrollGestureListener = ScrollGestureListener(targetView, containerView)
    val scaleDetector = ClampedScaleDetector(context, scaleHelper)
    private val moveDetector = ScrollGestureDetector(context, moveHelper)
  
}
