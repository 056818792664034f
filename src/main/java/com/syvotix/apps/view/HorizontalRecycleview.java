/*
 * A RecyclerView for horizontal scrolling inside a parent that also scrolls: it claims the gesture
 * on touch down and hands it back to the parent once a move is mainly vertical.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecycleview extends RecyclerView {
    /**
     * Last touch position, updated on every dispatched event, so each move is compared with the
     * previous event rather than with the down point.
     */
    private float mLastXIntercept = 0;
    private float mLastYIntercept = 0;

    public HorizontalRecycleview(Context context) {
        super(context);

    }

    public HorizontalRecycleview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the parent from intercepting touches, and hands the gesture back
     * to it once a move is more vertical than horizontal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int)ev.getX();
        int y = (int)ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX=x-mLastXIntercept;
                float deltaY=y-mLastYIntercept;
                // Example: a move of 3 px across and 10 px down releases the parent; equal
                // distances keep the parent blocked.
                if (Math.abs(deltaX)<Math.abs(deltaY)){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        mLastXIntercept=x;
        mLastYIntercept=y;
        return super.dispatchTouchEvent(ev);
    }
}
