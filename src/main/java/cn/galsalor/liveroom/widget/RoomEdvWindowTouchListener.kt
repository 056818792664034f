package cn.galsalor.liveroom.widget

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a touch on the EDV window's web page inside the page: the window's move helper and the
 * room's layers above it don't take the gesture over while the page scrolls. The page handles it.
 */
object RoomEdvWindowTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL)
        return false
    }
}
