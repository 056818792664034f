/*
 * Binds half-hour class time slots into grid cells one fifth of the screen wide and keeps at most
 * one slot checked. It works directly on the list the owning fragment fills, reading each bean's
 * date, available and isChecked fields. A tap on an available cell sets isChecked on that slot
 * alone and rebinds everything. The fragment later scans the same list for the checked slot.
 */
package com.syvotix.apps.morderclasses.bookclasses.timetable;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.ItemSelectClassTimeBean;
import com.syvotix.talkshowonecloud.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SelectAllTimeAdapter extends RecyclerView.Adapter<SelectAllTimeAdapter.TableHolder> {

    private final Context mContext;
    /**
     * The same list object the owning fragment fills; the adapter never copies it, so refills show
     * after notifyDataSetChanged.
     */
    private final List<ItemSelectClassTimeBean> mAllTimeBeans;
    private final DateFormat dateFormatHour = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final DateFormat baseAppTimeDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private int mRowPosition;


    public SelectAllTimeAdapter(Context context, List<ItemSelectClassTimeBean> allTimeBeans) {
        mContext = context;
        mAllTimeBeans = allTimeBeans;
    }

    @Override
    public TableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selection_time, parent, false);
        int widthPixels = parent.getContext().getResources().getDisplayMetrics().widthPixels;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // Each cell takes one fifth of the screen width, matching the fragment's
                // five-column grid; e.g. a 1080 px screen gives 216 px cells.
                layoutParams.width = widthPixels / 5;
            }
        }
        return new TableHolder(view);
    }

    @Override
    public void onBindViewHolder(TableHolder holder, final int position) {
        holder.setData(position);
        holder.view.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past slots ignore the tap; otherwise exactly the tapped index becomes checked
                // and all others are cleared, which gives single selection.
                ItemSelectClassTimeBean itemSelectClassTimeBean = mAllTimeBeans.get(position);
                String s = baseAppTimeDateFormat.format(itemSelectClassTimeBean.date);
                if (itemSelectClassTimeBean.isAvailable()) {
                    for (int i = 0; i < mAllTimeBeans.size(); i++) {
                        mAllTimeBeans.get(i).isChecked = i == position;
                    }
                    // A full rebind is needed so the previously checked cell repaints as
                    // unchecked.
                    notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mAllTimeBeans == null ? 0 : mAllTimeBeans.size();
    }

    class TableHolder extends RecyclerView.ViewHolder {

        CheckedTextView tvHour;
        /**
         * The same view as itemView, kept for the clickable state and the position tag.
         */
        private final View view;

        TableHolder(View view) {
            super(view);
            tvHour = view.findViewById(R.id.tvHour);
            this.view = view;
        }

        public void setData(int i) {
            ItemSelectClassTimeBean itemSelectClassTimeBean = mAllTimeBeans.get(i);
            view.setClickable(itemSelectClassTimeBean.available);
            // Three looks: a checked available slot, a plain available slot, and a past slot with
            // no background and light gray text.
            if (itemSelectClassTimeBean.available) {
                if (itemSelectClassTimeBean.isChecked) {
                    tvHour.setBackgroundResource(R.drawable.selector_time_selected);
                    tvHour.setTextColor(Color.WHITE);
                } else {
                    tvHour.setBackgroundResource(R.drawable.shape_time_clickable2);
                    tvHour.setTextColor(0xff333333);
                }
            } else {
                tvHour.setBackground(null);
                tvHour.setTextColor(Color.LTGRAY);
            }
            tvHour.setText(dateFormatHour.format(itemSelectClassTimeBean.date));
            // The checked state mirrors the bean for every slot; only a tap on an available slot
            // changes it.
            tvHour.setChecked(itemSelectClassTimeBean.isChecked);
        }
    }
}
