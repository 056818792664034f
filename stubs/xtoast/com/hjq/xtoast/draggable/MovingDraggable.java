// Stand-in for hjq XToast (com.hjq.xtoast), which no registry serves: lets the user drag the floating window.
package com.hjq.xtoast.draggable;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.hjq.xtoast.XToast;

public class MovingDraggable {
    private float lastX;
    private float lastY;

    /** Moves the window by the finger's travel; offsets count from the edges its gravity names. */
    @SuppressLint("ClickableViewAccessibility")
    public void start(XToast<?> toast) {
        toast.getRootView().setOnTouchListener((v, event) -> {
            WindowManager.LayoutParams params = toast.getWindowParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - lastX);
                    int dy = (int) (event.getRawY() - lastY);
                    int horizontal = Gravity.getAbsoluteGravity(params.gravity, v.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
                    params.x += horizontal == Gravity.RIGHT ? -dx : dx;
                    params.y += (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -dy : dy;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    toast.update();
                    return true;
                default:
                    return false;
            }
        });
    }
}
