/*
 * Passes each fling's vertical velocity to the LoopView's startFling and returns true to consume
 * the fling; horizontal velocity is ignored.
 */
package a.a.a.y.loopview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.galsalor.liveroom.widget.loopview.LoopView;

public final class FlingListener extends GestureDetector.SimpleOnGestureListener {

    public final LoopView loopView;

    public FlingListener(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY) {
        loopView.startFling(velocityY);
        return true;
    }
}
