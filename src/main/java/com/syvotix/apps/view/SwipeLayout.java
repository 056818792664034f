/*
 * Lets a row be dragged left to reveal a button lying under it. onInterceptTouchEvent records
 * where a touch starts and takes over the touch once it has moved sideways past the touch slop.
 * onTouchEvent then moves the last child along with the finger, kept between closed (0) and fully
 * open (minus the first child's width). On release or cancel, setOpen snaps the row open or shut
 * and tells the listener only when that state changes.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 左滑露出右侧按钮的条目：第一个子 View 在下层（右侧按钮），最后一个子 View 随手指水平拖动；
 * 拖过按钮宽度一半松手即打开，否则收回
 */
public class SwipeLayout extends FrameLayout {

    public interface SwipeActionsListener {
        void onOpen(int position, boolean isRightSwipe);

        void onClose();

        void flip();
    }

    /**
     * Receives onOpen or onClose; may be null, and then changes are not reported.
     */
    private SwipeActionsListener listener;
    private final int touchSlop;
    /**
     * Set on ACTION_DOWN in onInterceptTouchEvent, which a ViewGroup always calls for a down, and
     * read by every later move.
     */
    private float downX;
    /**
     * The last child's offset when the touch began, so a drag on an open row continues from
     * -openDistance instead of jumping back to 0.
     */
    private float startTranslation;
    private boolean dragging;
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnActionsListener(SwipeActionsListener listener) {
        this.listener = listener;
    }

    private View dragView() {
        return getChildAt(getChildCount() - 1);
    }

    /**
     * With a single child the distance is 0, so the row cannot move and never opens.
     */
    private int openDistance() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = dragView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement in either direction counts, so a right drag is also taken over;
                // onTouchEvent then holds it at 0.
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Keeps a scrolling parent such as a list from taking the gesture back while
                    // the row is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + event.getX() - downX;
                // Keeps the offset within [-openDistance, 0]. For example, with a 200 px button, a
                // drag of -260 stops at -200.
                dragView().setTranslationX(Math.max(-openDistance(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens when more than half of the button is uncovered. With a 200 px button, -120
                // gives 120 > 100 and the row opens to -200; -80 closes it.
                setOpen(-dragView().getTranslationX() > openDistance() / 2f);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setOpen(boolean toOpen) {
        dragView().animate().translationX(toOpen ? -openDistance() : 0).setDuration(150).start();
        if (toOpen != open) {
            open = toOpen;
            if (listener != null) {
                // Always reports position 0 and isRightSwipe false.
                if (open) listener.onOpen(0, false);
                else listener.onClose();
            }
        }
    }
}
