package cn.galsalor.liveroom.interfaces

import android.view.MotionEvent

/**
 * Told when something is dragged out of a list toward the board: the touch event and the dragged
 * item's data.
 */
interface OnMessageDragListener {
    fun onDrag(e: MotionEvent, data: String)
}
