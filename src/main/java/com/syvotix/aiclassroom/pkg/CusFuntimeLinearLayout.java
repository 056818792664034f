/*
 * A LinearLayout whose parent-level touch interception is switched from outside with setIntercept.
 * While the flag is true, it takes touch events away from its children. The flag starts false, so
 * children get events normally.
 */
package com.syvotix.aiclassroom.pkg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CusFuntimeLinearLayout extends LinearLayout {
    private boolean isIntercept;

    public CusFuntimeLinearLayout(Context context) {
        super(context);
    }

    public CusFuntimeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusFuntimeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on ACTION_DOWN sends the whole gesture to this layout's own onTouchEvent.
        // Returning true mid-gesture sends children ACTION_CANCEL.
        return isIntercept;
    }

    public void setIntercept(boolean intercept) {
        isIntercept = intercept;
    }
}
