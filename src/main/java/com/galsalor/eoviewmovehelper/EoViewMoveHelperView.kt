package com.galsalor.eoviewmovehelper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * A drag handle inside a movable view (its parent, selfParent) that sits in a container
 * (selfGrandpa). Pressing it brings the view to the front; dragging it tells the move listeners
 * the bounds the view would take, finger travel divided by the room's zoom, kept inside the
 * container unless crossing the border is allowed and never above topMargin. The listeners move
 * the view when the drag ends.
 */
class EoViewMoveHelperView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val listeners = mutableListOf<IEoViewMoveListener>()
    private var gestureScale: IGestureScale? = null
    private var supportCrossBorder = false
    private var minimumViewWidth = 0
    private var minimumViewHeight = 0
    private var topMarginValue = 0f
    /** The room kept free above the container's top edge. */
    val topMargin: Float get() = topMarginValue
    private var downX = 0f
    private var downY = 0f
    private var startLeft = 0f
    private var startTop = 0f
    private var moving = false

    val selfParent: ViewGroup get() = parent as ViewGroup
    val selfGrandpa: ViewGroup get() = selfParent.parent as ViewGroup

    /** The highest z among the container's children. */
    val selfGrandpaMaxZIndex: Float
        get() {
            var max = 0f
            for (i in 0 until selfGrandpa.childCount) max = maxOf(max, selfGrandpa.getChildAt(i).z)
            return max
        }

    fun addEoViewMoveListener(listener: IEoViewMoveListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeEoViewMoveListener(listener: IEoViewMoveListener) {
        if (listeners.remove(listener)) listener.onRemoveTemporaryView(this)
    }

    fun setTopMargin(margin: Float) {
        topMarginValue = margin
    }

    fun setSupportCrossBorder(support: Boolean) {
        supportCrossBorder = support
    }

    fun setMGestureScale(scale: IGestureScale) {
        gestureScale = scale
    }

    fun setViewMinimumWidth(width: Int) {
        minimumViewWidth = width
    }

    fun setViewMinimumHeight(height: Int) {
        minimumViewHeight = height
    }

    private fun bounds(dx: Float, dy: Float): FloatArray {
        val width = maxOf(selfParent.width, minimumViewWidth).toFloat()
        val height = maxOf(selfParent.height, minimumViewHeight).toFloat()
        var left = startLeft + dx
        var top = maxOf(startTop + dy, topMargin)
        if (!supportCrossBorder) {
            left = left.coerceIn(0f, maxOf(0f, selfGrandpa.width - width))
            top = top.coerceIn(topMargin, maxOf(topMargin, selfGrandpa.height - height))
        }
        return floatArrayOf(left, top, left + width, top + height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scale = gestureScale?.getGestureScale()?.takeIf { it > 0f } ?: 1f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startLeft = selfParent.left.toFloat()
                startTop = selfParent.top.toFloat()
                moving = false
                selfParent.z = selfGrandpaMaxZIndex + 1f
                listeners.toList().forEach { it.onViewZChange(this) }
            }
            MotionEvent.ACTION_MOVE -> {
                val b = bounds((event.rawX - downX) / scale, (event.rawY - downY) / scale)
                if (!moving) {
                    moving = true
                    listeners.toList().forEach { it.onViewMoveStart(this, b[0], b[1], b[2], b[3]) }
                } else {
                    listeners.toList().forEach { it.onViewMoving(this, b[0], b[1], b[2], b[3]) }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moving) {
                    val b = bounds((event.rawX - downX) / scale, (event.rawY - downY) / scale)
                    listeners.toList().forEach { it.onViewMoveEnd(this, b[0], b[1], b[2], b[3]) }
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    performClick()
                }
                moving = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
