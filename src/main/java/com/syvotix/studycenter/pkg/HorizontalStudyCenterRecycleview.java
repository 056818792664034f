/*
 * A RecyclerView that asks its parent not to intercept touches on every touch-down. It hands the
 * gesture back to the parent once a move is more vertical than horizontal, so horizontal drags
 * stay with the list and vertical ones can reach the parent. mLastXIntercept and mLastYIntercept
 * hold the previous event's position and are updated after every event of any action.
 */
package com.syvotix.studycenter.pkg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalStudyCenterRecycleview extends RecyclerView {
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public HorizontalStudyCenterRecycleview(Context context) {
        super(context);
    }

    public HorizontalStudyCenterRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mLastXIntercept;
                float deltaY = y - mLastYIntercept;
                // For example, with the previous position at (100,100) and the current one at
                // (103,112), the check compares 3 with 12 and passes, so the parent may intercept
                // again.
                if (Math.abs(deltaX) < Math.abs(deltaY)) {
                    //解决子View与父view滑动冲突。把事件传递给父控件
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        mLastXIntercept = x;
        mLastYIntercept = y;

        return super.dispatchTouchEvent(e);
    }
}
