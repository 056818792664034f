/*
 * Lets a caller block touch input to all children: while canChildClick is false, this layout
 * intercepts every touch event, so its children receive no clicks.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * @description 描述  控制子view是否能够点击
 */
public class MyLinerlayout extends LinearLayout {

    public boolean canChildClick =true;

    public MyLinerlayout(Context context) {
        super(context);
    }

    public MyLinerlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinerlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLinerlayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCanChildClick(boolean canChildClick) {
        this.canChildClick = canChildClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When this returns true partway through a gesture, the children get a cancel event for
        // the gesture they already hold.
        return !canChildClick;
    }



}
