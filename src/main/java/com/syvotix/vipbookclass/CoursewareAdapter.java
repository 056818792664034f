/*
 * A RecyclerView adapter that shows a numbered list of courseware items, each with a name, a
 * status label and a checkbox, and keeps exactly one item selected. setCoursewareDataList seeds
 * the selection from defaultSid. A tap on a row or its checkbox moves the selection and updates
 * defaultSid, so a later data reload keeps the user's choice. The selected item's flag lives on
 * the list items themselves, and selectedItem mirrors it for getSelectedItem().
 */
package com.syvotix.vipbookclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvotix.vipbookclass.pkg.CoursewareBean;
import com.syvotix.vipbookclass.pkg.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CoursewareAdapter extends RecyclerView.Adapter<CoursewareAdapter.CoursewareViewHolder> {
    private Context mContext;
    private List<CoursewareBean.ListBean> coursewareList = new ArrayList<>();

    /**
     * Null until an item matches defaultSid or the user taps a row.
     */
    private CoursewareBean.ListBean selectedItem;
    private int defaultSid;

    public CoursewareAdapter(Context mContext, int defaultSid) {
        this.mContext = mContext;
        this.defaultSid = defaultSid;
    }

    /**
     * Every item's flag is rewritten, so flags from an earlier load never survive. If several
     * items share defaultSid, all are flagged and selectedItem ends on the last one. If none
     * match, selectedItem keeps its previous value. The internal list is refilled rather than
     * replaced, so it holds the same item objects as the caller's list.
     */
    public void setCoursewareDataList(List<CoursewareBean.ListBean> dataList) {
        for (CoursewareBean.ListBean item : dataList) {
            if (defaultSid == item.getSid()) {
                item.setSelected(true);
                selectedItem = item;
            } else {
                item.setSelected(false);
            }
        }
        coursewareList.clear();
        coursewareList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CoursewareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_courseware, parent, false);
        return new CoursewareViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CoursewareViewHolder holder, int position) {
        CoursewareBean.ListBean itemBean = coursewareList.get(position);
        // Numbers are 1-based, so position 0 shows 1.
        holder.tv_num.setText(Integer.toString(position + 1));
        holder.tv_coursewareName.setText(itemBean.getSubjectname());
        holder.cb_courseware.setChecked(itemBean.isSelected());
        // The first row hides its divider, and every other row shows one above or between items.
        int dividerViewVisibility = position == 0 ? View.GONE : View.VISIBLE;
        holder.view_divider.setVisibility(dividerViewVisibility);

        // Status codes 0, 1, 5 and 10 each map to a fixed label.
        if (itemBean.getSubjectstatus() == 0) {
            //待预约
            holder.tv_coursewareStatus.setText("待预约");
        } else if (itemBean.getSubjectstatus() == 1) {
            //已预约
            holder.tv_coursewareStatus.setText("已预约");
        } else if (itemBean.getSubjectstatus() == 5) {
            //立即学习
            holder.tv_coursewareStatus.setText("立即学习");
        } else if (itemBean.getSubjectstatus() == 10) {
            //已学完
            holder.tv_coursewareStatus.setText("已学完");
        }
    }

    @Override
    public int getItemCount() {
        return coursewareList.size();
    }

    public class CoursewareViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.cb_courseware)
        CheckBox cb_courseware;
        @BindView(R.id.tv_coursewareStatus)
        TextView tv_coursewareStatus;
        @BindView(R.id.tv_coursewareName)
        TextView tv_coursewareName;
        @BindView(R.id.view_divider)
        View view_divider;

        public CoursewareViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The row and the checkbox both route to the same selection handler, so the checkbox
            // never toggles on its own terms. Each click is also reported to the analytics helper.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSeletedDeal();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            cb_courseware.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSeletedDeal();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Tapping the row that is already selected only keeps its checkbox checked. Clearing every flag before
         * setting one leaves exactly one selected. Updating defaultSid keeps this choice when
         * setCoursewareDataList is called again.
         */
        private void itemSeletedDeal() {
            int position = getAbsoluteAdapterPosition();
            // NO_POSITION comes back while the holder is being removed or a layout is pending.
            // Indexing the list then would fail.
            if (position == RecyclerView.NO_POSITION) return;
            CoursewareBean.ListBean item = coursewareList.get(position);
            if (item.isSelected()) {
                // By the time onClick runs, a checkbox click has already unchecked the box, so it
                // is checked again here.
                cb_courseware.setChecked(true);
                return;
            }

            for (CoursewareBean.ListBean item_ : coursewareList) {
                item_.setSelected(false);
            }
            selectedItem = coursewareList.get(position);
            defaultSid = selectedItem.getSid();
            coursewareList.get(position).setSelected(true);
            // Rebinding every row is needed because the previously selected row, wherever it is,
            // must redraw its checkbox as unchecked.
            notifyDataSetChanged();
        }
    }

    public CoursewareBean.ListBean getSelectedItem() {
        return selectedItem;
    }
}
