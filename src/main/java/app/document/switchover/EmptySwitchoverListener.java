/*
 * No-op listener that SwitchoverClickListener installs when the adapter has none; it ignores the
 * adapter and every click.
 */
package app.document.switchover;

import cn.galsalor.liveroom.document.adapter.DocumentSwitchoverWindowAdapter;

public class EmptySwitchoverListener implements DocumentSwitchoverWindowAdapter.OnClickerListener {


    public EmptySwitchoverListener(SwitchoverAdapter adapter) {
    }

    @Override
    public void onClick(SwitchoverItem item, int index) {
    }
}
