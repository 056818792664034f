/*
 * When a slide animation ends, stores targetOffset as the TabIndicator's offset and requests a
 * redraw, so the indicator is drawn at its final position.
 */
package app.live.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import cn.galsalor.liveroom.widget.TabIndicator;

public class IndicatorSlideEndListener extends AnimatorListenerAdapter {
    public final float targetOffset;
    public final TabIndicator indicator;

    public IndicatorSlideEndListener(TabIndicator indicator, float targetOffset) {
        this.indicator = indicator;
        this.targetOffset = targetOffset;
    }

    @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        indicator.offset = targetOffset;
        // postInvalidate requests the redraw without needing to be on the UI thread.
        indicator.postInvalidate();
    }
}
