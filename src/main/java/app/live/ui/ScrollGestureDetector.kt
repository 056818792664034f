/*
 * Gesture detector for panning that ignores every event while the listener's scale is below 1. On
 * a lift or cancel it sets firstScroll, so the listener re-runs onDown before it moves the view
 * again.
 */
package app.live.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

class ScrollGestureDetector(context: Context, private var listener: ScrollGestureListener): GestureDetector(context, listener) {

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        if (listener.scale < 1) {
            return false
        }

        if (ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP ||
                ev.action == MotionEvent.ACTION_POINTER_UP || ev.action == MotionEvent.ACTION_POINTER_2_UP) {
            // 结束触摸事件，将一些参数恢复到初始状态
            listener.firstScroll = true
        }
        return super.onTouchEvent(ev)
    }
}
