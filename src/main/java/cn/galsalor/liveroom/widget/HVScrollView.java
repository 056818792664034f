/*
 * While startTouch is true, takes every touch from its children and shifts its own scroll offset
 * by the finger's movement on both axes. Otherwise it acts as a plain FrameLayout. The listener is
 * called when each gesture ends.
 */
package cn.galsalor.liveroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A container scrolled in both directions by dragging its content, while dragging is allowed
 * (setStartTouch). When a drag ends, the listener is told.
 */
public class HVScrollView extends FrameLayout {

    public interface OnScrollCompleteListener {
        void onScrollComplete();
    }

    private boolean startTouch;
    private OnScrollCompleteListener scrollCompleteListener;
    private float lastX;
    private float lastY;

    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartTouch(boolean startTouch) {
        this.startTouch = startTouch;
    }

    public void setOnScrollCompleteListener(OnScrollCompleteListener listener) {
        scrollCompleteListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting while enabled takes the gesture from the children, which then receive a
        // cancel.
        return startTouch || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!startTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down keeps the rest of the gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The scroll moves opposite to the finger so the content follows it. A finger
                // moving 10 px right gives lastX - x = -10, which lowers scrollX by 10.
                scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This fires on every up or cancel, including a tap with no movement.
                if (scrollCompleteListener != null) {
                    scrollCompleteListener.onScrollComplete();
                }
                return true;
            default:
                return true;
        }
    }
}
