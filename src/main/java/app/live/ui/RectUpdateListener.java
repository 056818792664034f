/*
 * On each animation frame, applies the animated Rect to the owner's layout params as size plus
 * left and top margins.
 */
package app.live.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.widget.FrameLayout;

import cn.galsalor.classin.logger.EOLogger;

public class RectUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LiveStreamView owner;

    public RectUpdateListener(LiveStreamView owner) {
        this.owner = owner;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        Rect value = (Rect) animation.getAnimatedValue();
        EOLogger.d(owner.tag, "anim value {left:%d,top:%d,right:%d,bottom:%d}", value.left, value.top, value.right, value.bottom);
        // Requires the owner's parent to be a FrameLayout. A value of (10,20,110,95) gives a
        // 100x75 tile at margins 10 and 20.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) owner.getLayoutParams();
        lp.width = value.right - value.left;
        lp.height = value.bottom - value.top;
        lp.setMargins(value.left, value.top, 0, 0);
        owner.setLayoutParams(lp);
    }
}
