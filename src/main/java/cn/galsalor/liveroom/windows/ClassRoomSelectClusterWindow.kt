/*
 * A popup lets the user pick clusters for a set of room members. Init inflates the layout, sizes
 * the window to 300 dp wide and the given height, and fills the list asynchronously from the
 * activity's view model using the members' uids. The adapter's callback keeps selectedItems
 * current and updates the confirm button. Confirming passes that selection to the outside listener
 * and dismisses; cancel only dismisses.
 */
package cn.galsalor.liveroom.windows

import app.live.ui.AnchoredPopupWindow
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.adapter.SelectClusterAdapter
import cn.galsalor.liveroom.entity.ClusterSelectItem
import cn.galsalor.liveroom.viewmodel.ClassInShareViewModel
import cn.galsalor.protocol.liveroom.RoomMemberInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClassRoomSelectClusterWindow(
    context: FragmentActivity,
    memberInfos: List<RoomMemberInfo>,
    height: Int
) : AnchoredPopupWindow() {
    /**
     * Receives the final selection on confirm and is separate from the adapter's own listener,
     * which only tracks changes while the window is open; if it is null, confirming just closes
     * the window.
     */
    var listener: SelectClusterAdapter.SelectClusterListener? = null
    /**
     * Starts empty and is replaced wholesale by each adapter callback, so it always reflects the
     * latest selection.
     */
    var selectedItems = emptyList<ClusterSelectItem>()

    val clusterRecyclerView: RecyclerView
    val adapter: SelectClusterAdapter

    /**
     * This has no initializer, so the value assigned in init is kept.
     */
    internal lateinit var viewModel: ClassInShareViewModel

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.window_class_room_select_cluster, null)
        this.contentView = view
        width = ScreenUtil.dip2Px(300)
        this.height = height
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(context.getDrawable(R.drawable.bg_class_room_window))
        val confirmBtn = contentView.findViewById<AppCompatButton>(R.id.confirm_btn)
        clusterRecyclerView = contentView.findViewById(R.id.cluster_rv)
        clusterRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectClusterAdapter(arrayListOf())
        adapter.listener = object : SelectClusterAdapter.SelectClusterListener {
            override fun onSelected(selectedItems: List<ClusterSelectItem>) {
                if (selectedItems != null) {
                    this@ClassRoomSelectClusterWindow.selectedItems = selectedItems

                    // With two items selected, the button shows the confirm_count string with "2"
                    // and is enabled; clearing all selections restores the plain confirm text and
                    // disables it.
                    if (selectedItems.isNotEmpty()) {
                        confirmBtn.text = context.getString(
                            R.string.confirm_count,
                            this@ClassRoomSelectClusterWindow.selectedItems.size.toString()
                        )
                        confirmBtn.isEnabled = true
                    } else {
                        confirmBtn.isEnabled = false
                        confirmBtn.text = context.getString(R.string.confirm)
                    }
                }
            }
        }
        confirmBtn.setOnClickListener { clickedView ->
            listener?.onSelected(selectedItems)
            dismiss()
            // Runs after dismiss, recording the click for analytics.
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        contentView.findViewById<View>(R.id.cancel_btn)
            .setOnClickListener { clickedView ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }

        clusterRecyclerView.adapter = adapter

        // The provider is scoped to the activity, so this window shares the ClassInShareViewModel
        // instance that other code in the same activity gets.
        viewModel = ViewModelProvider(context).get(ClassInShareViewModel::class.java)

        // Load the selectable clusters for the uids of the given members
        val uidList = ArrayList<Long>(memberInfos.size)
        // Uids keep the members' order, and duplicates are passed through unchanged.
        for (info in memberInfos) {
            uidList.add(info.uid)
        }
        // The result replaces the adapter's whole list, handed over as a mutable copy.
        viewModel.loadData(uidList.toLongArray()) {
            adapter.setNewData(it.toMutableList())
        }
    }

}
