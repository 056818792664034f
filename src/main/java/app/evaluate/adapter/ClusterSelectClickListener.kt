/*
 * Toggles one item's selection in a cluster list when its row is clicked, and updates the item's
 * flag, its checkbox icon and the adapter's selection state together. No more than nine items can
 * be selected. After each toggle, the adapter's listener receives every item that is currently
 * selected. Clicks on items that cannot be selected change nothing and are only tracked.
 */
package app.evaluate.adapter

import android.view.View
import android.widget.ImageView

import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.adapter.SelectClusterAdapter
import cn.galsalor.liveroom.entity.ClusterSelectItem

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClusterSelectClickListener(
    val adapter: SelectClusterAdapter,
    val item: ClusterSelectItem,
    val checkIcon: ImageView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (item.isCanSelect) {
            if (item.isSelected) {
                item.isSelected = false
                checkIcon.setImageResource(R.drawable.bg_checkbox_disable)
                SelectClusterAdapter.updateSelection(adapter, item, false)
            } else {
                // Counts the items already marked by component7 before adding this one. With nine
                // already chosen, a tenth click shows the limit toast and returns early, so it
                // tracks the click itself because the trailing call is skipped.
                val selectedCount = adapter.data.count { it.component7() }
                if (selectedCount >= 9) {
                    ToastUtils.show(adapter.context.getString(R.string.share_classin_max_count))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                item.isSelected = true
                checkIcon.setImageResource(R.drawable.bg_checkbox_enable)
                SelectClusterAdapter.updateSelection(adapter, item, true)
            }
            adapter.listener?.onSelected(adapter.data.filter { it.isSelected })
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
