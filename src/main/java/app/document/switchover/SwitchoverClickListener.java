/*
 * Click handler for one switchover row: it looks up the row's current adapter position, passes
 * that item and position to the adapter's listener, and reports the click to the Sensors Data
 * tracker.
 */
package app.document.switchover;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SwitchoverClickListener implements View.OnClickListener {


    public final SwitchoverAdapter adapter;
    public final SwitchoverAdapter.ViewHolder2 holder;

    public SwitchoverClickListener(SwitchoverAdapter adapter, SwitchoverAdapter.ViewHolder2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The first click without a listener installs a do-nothing one, which later clicks reuse.
        if (this.adapter.listener == null) {
            this.adapter.listener = new EmptySwitchoverListener(this.adapter);
        }
        int position = this.holder.getAdapterPosition();
        // getAdapterPosition returns -1 while the row is being removed or not yet laid out; such
        // clicks are only tracked.
        if (position >= 0) {
            this.adapter.listener.onClick(this.adapter.items.get(position), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
