/*
 * Shows a list of leave tickets in a RecyclerView and lets the user pick one.
 * setLeaveTicketDataList copies the caller's items into an adapter-owned list and redraws.
 * onBindViewHolder paints each row from its bean. A tap on a row or its checkbox runs the holder's
 * selection handler, which sets the beans' isSelected flags, records the pick in selectedItem and
 * redraws every row. The list holds the caller's bean objects by reference, so the flags written
 * here are visible on the caller's objects, and getSelectedItem exposes the last pick.
 */
package com.syvotix.vipbookclass.pkg;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class LeaveTicketAdapter extends RecyclerView.Adapter<LeaveTicketAdapter.LeaveTicketViewHolder> {

    /**
     * The list is cleared and refilled in place, never reassigned, so holders reading it from
     * their click handler always see the current contents.
     */
    private List<LeaveTicketBean.ItemsBean> leaveTicketList = new ArrayList<>();
    private Context mContext;

    /**
     * The argument must be non-null, because addAll throws NullPointerException on null. Clearing
     * first means an empty argument leaves zero rows.
     */
    public void setLeaveTicketDataList(List<LeaveTicketBean.ItemsBean> list) {
        leaveTicketList.clear();
        leaveTicketList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stays null until a row is picked. setLeaveTicketDataList does not touch it.
     */
    private LeaveTicketBean.ItemsBean selectedItem;

    public LeaveTicketAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public LeaveTicketViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params are still applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_leave_ticket, viewGroup, false);
        return new LeaveTicketViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LeaveTicketViewHolder holder, int position) {

        LeaveTicketBean.ItemsBean bean = leaveTicketList.get(position);
        // The expiry line is the fixed prefix followed directly by the bean's ExpiryDateString.
        holder.tv_leaveTicketLimitTime.setText("有效期至" + bean.getExpiryDateString());

        // The checkbox is set from the bean on every bind, so a recycled row does not keep the
        // checked state of the ticket it showed before.
        holder.cb_leaveTicket.setChecked(bean.isSelected());

        // For example, "V3" shows vipbook_member_level_3, and null or "" takes the else branch and
        // shows level 0. Any other text matches no case and sets no image in this call.
        if (!TextUtils.isEmpty(bean.getUserLevel())) {
            switch (bean.getUserLevel()) {
                case "V0":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_0);
                    break;
                case "V1":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_1);
                    break;
                case "V2":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_2);
                    break;
                case "V3":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_3);
                    break;
                case "V4":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_4);
                    break;
                case "V5":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_5);
                    break;
                case "V6":
                    holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_6);
                    break;
            }
        } else {
            holder.iv_level.setImageResource(R.mipmap.vipbook_member_level_0);
        }

    }

    @Override
    public int getItemCount() {
        return leaveTicketList.size();
    }

    public LeaveTicketBean.ItemsBean getSelectedItem() {
        return selectedItem;
    }

    /**
     * The class is inner rather than static so that the selection handler can reach the adapter's
     * leaveTicketList and selectedItem and call notifyDataSetChanged.
     */
    public class LeaveTicketViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_time)
        TextView tv_time;
        @BindView(R2.id.tv_leaveTicketLimitTime)
        TextView tv_leaveTicketLimitTime;
        @BindView(R2.id.tv_des)
        TextView tv_des;
        @BindView(R2.id.iv_level)
        ImageView iv_level;
        @BindView(R2.id.cb_leaveTicket)
        CheckBox cb_leaveTicket;

        public LeaveTicketViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener setup, because it is what fills
            // cb_leaveTicket.
            ButterKnife.bind(this, itemView);

            cb_leaveTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSeletedDeal();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The row and its checkbox run the same handler, so tapping anywhere on the row
            // selects it. Each listener also reports the click to Sensors analytics.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemSeletedDeal();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * Single-choice selection. Every ticket is cleared and then the tapped one is marked, so
         * at most one bean has isSelected true. A tap on the ticket that is already selected
         * returns early and only keeps its checkbox checked.
         */
        private void itemSeletedDeal() {

            // The position is NO_POSITION when the holder is no longer tied to an item, and
            // returning here avoids calling get(-1).
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            LeaveTicketBean.ItemsBean bean = leaveTicketList.get(position);

            // A CheckBox toggles itself before its click listener runs, so tapping the selected
            // ticket would uncheck it. Forcing the box back to true keeps the view matching the
            // bean.
            if (bean.isSelected()) {
                cb_leaveTicket.setChecked(true);
                return;
            }

            for (LeaveTicketBean.ItemsBean item : leaveTicketList) {
                item.setSelected(false);
            }

            selectedItem = leaveTicketList.get(position);
            leaveTicketList.get(position).setSelected(true);

            // A full redraw is needed because the previously selected row, anywhere in the list,
            // must have its checkbox cleared through onBindViewHolder.
            notifyDataSetChanged();
        }
    }

}
