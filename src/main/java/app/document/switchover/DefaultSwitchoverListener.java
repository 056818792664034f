/*
 * Switchover click listener that does nothing: the constructor ignores the adapter and onClick
 * ignores the item and position.
 */
package app.document.switchover;

import cn.galsalor.liveroom.document.adapter.DocumentSwitchoverWindowAdapter;

public class DefaultSwitchoverListener implements DocumentSwitchoverWindowAdapter.OnClickerListener {
    public DefaultSwitchoverListener(DocumentSwitchoverWindowAdapter adapter) {
    }

    @Override
    public void onClick(SwitchoverItem switchover, int pos) {
    }
}
