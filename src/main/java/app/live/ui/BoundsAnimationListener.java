/*
 * Animates a ScreenSharePlayer's position and size inside its FrameLayout parent from animated
 * Rect values.
 */
package app.live.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class BoundsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScreenSharePlayer view;

    public BoundsAnimationListener(ScreenSharePlayer view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Rect values, or this cast fails.
        Rect bounds = (Rect)animator.getAnimatedValue();
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams)view.getLayoutParams();
        layoutParams.width = bounds.right - bounds.left;
        layoutParams.height = bounds.bottom - bounds.top;
        // The left and top margins place the view's top-left corner at the rect's origin.
        layoutParams.setMargins(bounds.left, bounds.top, 0, 0);
        view.setLayoutParams(layoutParams);
    }
}
