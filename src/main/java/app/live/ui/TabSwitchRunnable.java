/*
 * Holds an indicator, an index and an offset, and calls TabIndicator.updateIndicator with them
 * when run, so the update can happen later.
 */
package app.live.ui;

import cn.galsalor.liveroom.widget.TabIndicator;

public class TabSwitchRunnable implements Runnable {
    public final TabIndicator indicator;
    public final int index;
    public final int offset;

    public TabSwitchRunnable(TabIndicator indicator, int index, int offset) {
        this.indicator = indicator;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public void run() {
        TabIndicator.updateIndicator(indicator, index, offset);
    }
}
