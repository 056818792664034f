/*
 * Checkbox listener for one evaluate row. It saves the new checked state on the row's item, then
 * scans the whole list and tells the adapter's onCheckedListener, if one is set, whether every
 * item is now checked.
 */
package app.evaluate.adapter;

import android.widget.CompoundButton;

import cn.galsalor.entity.StudentCommentInfo;
import cn.galsalor.liveroom.adapter.EvaluateAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;

public final class StudentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EvaluateAdapter adapter;
    public final BaseViewHolder holder;

    public StudentCheckListener(EvaluateAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((StudentCommentInfo) this.adapter.getData().get(this.holder.getLayoutPosition())).setChecked(isChecked);
        boolean allChecked = true;
        Iterator iterator = this.adapter.getData().iterator();

        // allChecked ends true only when no item is unchecked, and the loop always scans every
        // item.
        while (iterator.hasNext()) {
            StudentCommentInfo it = (StudentCommentInfo) iterator.next();
            if (!it.isChecked()) {
                allChecked = false;
            }
        }

        if (this.adapter.onCheckedListener != null) {
            this.adapter.onCheckedListener.onAllChecked(allChecked);
        }
        // The click is reported to the analytics auto-track helper after the state change is
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
