/*
 * When run, checks the tab button at item.position in the pager's tabGroup.
 */
package app.live.ui;

import cn.galsalor.liveroom.widget.RedDotRadioButton;
import cn.galsalor.liveroom.widget.TabPager;

public class TabCheckRunnable implements Runnable {
    public final TabPager pager;
    public final TabPager.TabItem item;

    public TabCheckRunnable(TabPager pager, TabPager.TabItem item) {
        this.pager = pager;
        this.item = item;
    }

    @Override public void run() {
        RedDotRadioButton button = (RedDotRadioButton) pager.tabGroup.getChildAt(item.position);
        // getChildAt returns null for a position outside the group, and this check skips that
        // case.
        if (button != null) {
            button.setChecked(true);
        }
    }
}
