package com.syvotix.apps.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syvotix.talkshowonecloud.R;

/**
 * Makes a floating entrance draggable with a finger, inside its parent, and wires its close
 * button.
 */
public class DragViewUtil {
    private static final DragViewUtil INSTANCE = new DragViewUtil();

    public static DragViewUtil getInstance() {
        return INSTANCE;
    }

    /**
     * A move longer than the touch slop drags the view; the close button (R.id.close_entrace) and
     * the entrance inside it keep their taps, and the close button runs onClose.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init(Activity activity, View view, View.OnClickListener onClose) {
        View close = view.findViewById(R.id.close_entrace);
        if (close != null) close.setOnClickListener(onClose);
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY, startTx, startTy;
            boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startTx = v.getTranslationX();
                        startTy = v.getTranslationY();
                        dragging = false;
                        // Taken, so the moves that follow come here too.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) < slop) return true;
                        dragging = true;
                        View parent = (View) v.getParent();
                        float minX = -v.getLeft(), maxX = parent == null ? Float.MAX_VALUE : parent.getWidth() - v.getRight();
                        float minY = -v.getTop(), maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - v.getBottom();
                        v.setTranslationX(Math.max(minX, Math.min(maxX, startTx + dx)));
                        v.setTranslationY(Math.max(minY, Math.min(maxY, startTy + dy)));
                        return true;
                    default:
                        return dragging;
                }
            }
        });
    }
}
