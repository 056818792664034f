/*
 * Zooms the image view with a two-finger pinch once enable() was called. The scale stays between 1
 * and maxScale, 2.5 unless setMaxScale changes it. Scaling goes through setScaleX and setScaleY on
 * the whole view, not through the image matrix.
 */
package com.syvotix.classtool.pkg.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that, once enabled, zooms with two fingers between its own size and the maximum scale.
 */
public class PhotoView extends AppCompatImageView {
    private boolean enabled;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // The running scale is multiplied by the pinch factor, then clamped. For example,
                // 2 × 1.5 = 3 becomes 2.5, and 1 × 0.8 becomes 1.
                scale = Math.max(1f, Math.min(maxScale, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events with two or more pointers go to the detector, and only when zoom is enabled.
        // Single-finger events fall through to the normal image view handling.
        if (enabled && event.getPointerCount() > 1) {
            return detector.onTouchEvent(event);
        }
        boolean handled = super.onTouchEvent(event);
        // Claiming ACTION_DOWN when enabled keeps this view receiving the rest of the gesture,
        // including the second finger, even if the base view would not have handled it.
        return handled || (enabled && event.getActionMasked() == MotionEvent.ACTION_DOWN);
    }
}
