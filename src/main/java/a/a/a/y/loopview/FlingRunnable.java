/*
 * Performs one step of a LoopView fling on each run. It moves totalScrollY by a slice of the
 * current velocity, slows the velocity by 20 toward zero and sends 1000 to the view's handler.
 * Once the speed is within 20 it stops the scroll and sends 2000 instead.
 */
package a.a.a.y.loopview;

import cn.galsalor.liveroom.widget.loopview.LoopView;

public final class FlingRunnable implements Runnable {

    public final LoopView loopView;

    public final float initialVelocity;

    public float currentVelocity;

    public FlingRunnable(LoopView loopView, float velocityY) {
        this.loopView = loopView;
        initialVelocity = velocityY;
        // Integer.MAX_VALUE as float marks the velocity as not yet initialised
        currentVelocity = 2.1474836E9F;
    }

    @Override
    public final void run() {
        if (currentVelocity == 2.1474836E9F) {
            // On the first run the starting velocity is clamped to plus or minus 2000, so -3500
            // becomes -2000 while 1500 is kept.
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = initialVelocity;
            }
        }
        int what;
        if (!(Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20.0F)) {
            // Each step moves by a hundredth of the velocity: at 2000, i is 20, and totalScrollY
            // falls by 20.
            int i = (int) (10F * currentVelocity / 1000F);
            loopView.totalScrollY = loopView.totalScrollY - i;
            // Without looping, the offset is held between the first item (minus initPosition rows)
            // and the last. Reaching a bound pins totalScrollY there and sets the speed to 40.
            // After the decay of 20 below, the next run finds a speed of 20 and stops.
            if (!loopView.canLoop) {
                float rowHeight = loopView.itemHeight * loopView.lineSpacingMultiplier;

                if (loopView.totalScrollY <= (int) (-loopView.initPosition * rowHeight)) {
                    currentVelocity = 40F;
                    loopView.totalScrollY = (int) (-loopView.initPosition * rowHeight);
                } else if (loopView.totalScrollY >= (int) ((loopView.items.size() - 1 - loopView.initPosition) * rowHeight)) {
                    loopView.totalScrollY = (int) ((loopView.items.size() - 1 - loopView.initPosition) * rowHeight);
                    currentVelocity = -40F;
                }
            }
            if (currentVelocity < 0.0F) {
                currentVelocity = currentVelocity + 20F;
            } else {
                currentVelocity = currentVelocity - 20F;
            }
            what = 1000;
        } else {
            loopView.stopScroll();
            what = 2000;
        }
        loopView.handler.sendEmptyMessage(what);

    }
}
