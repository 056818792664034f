/*
 * LinearLayout that shares touch gestures with a horizontally paging parent such as ViewPager2. A
 * down event stops the parent from intercepting. A mostly horizontal move hands the gesture back
 * to the parent. A vertical move, or a move with equal horizontal and vertical distance, keeps the
 * gesture here and sets disallowed, so later horizontal movement in the same gesture stays here
 * too. Up or cancel releases the parent and clears that flag.
 */
package cn.galsalor.basic.support

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import kotlin.math.abs

class LinearLayoutAtViewPager2 : LinearLayout {
    private var downX = 0
    private var downY = 0
    private var disallowed = false
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt()
                val moveY = ev.y.toInt()
                // The comparison is strict, so a move of 10 px in x and 10 px in y counts as
                // vertical.
                if (abs(moveX - downX) > abs(moveY - downY)) {
                    if (!disallowed) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    disallowed = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                disallowed = false
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                disallowed = false
            }
        }
        // Every event still goes through normal dispatch, so children receive it whatever the
        // parent was told.
        return super.dispatchTouchEvent(ev)
    }
}
