/*
 * Scrolls a LoopView by a fixed distance in shrinking steps, one per run, sending 1000 after each
 * move. When nothing remains it stops the scroll and sends 3000.
 */
package a.a.a.y.loopview;

import cn.galsalor.liveroom.widget.loopview.LoopView;

public final class SmoothScrollRunnable implements Runnable {

    public final LoopView loopView;

    public int distance;

    public int remaining;

    public int step;

    public SmoothScrollRunnable(LoopView loopView, int distance) {
        this.loopView = loopView;
        this.distance = distance;
        // Integer.MAX_VALUE marks the remaining distance as not yet initialised
        remaining = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE)
            remaining = distance;

        // Each step is a tenth of what remains, truncated, with a magnitude of at least 1: 100
        // remaining gives 10, then 9, then 8, while 5 gives steps of 1. A step therefore never
        // overshoots and remaining reaches exactly zero.
        step = (int) (remaining * 0.1F);
        if (step == 0)
            step = remaining >= 0 ? 1 : -1;
        if (Math.abs(remaining) <= 0) {
            loopView.stopScroll();
            loopView.handler.sendEmptyMessage(3000);
        } else {
            loopView.totalScrollY = loopView.totalScrollY + step;
            loopView.handler.sendEmptyMessage(1000);
            remaining = remaining - step;
        }
    }
}
