/*
 * Sends the LoopView's selected item to its onItemSelectedListener, reading the selection when it
 * runs rather than when it is created.
 */
package a.a.a.y.loopview;

import cn.galsalor.liveroom.widget.loopview.LoopView;

public final class SelectNotifier implements Runnable {
    public final LoopView loopView;

    public SelectNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getSelectedItem());
    }
}
