/*
 * Binds function items into a RecyclerView. Each row shows the item's title and an icon chosen by
 * matching that title text exactly. A tap passes the item to the FunctionListener supplied by the
 * caller, then reports the click to the analytics auto-tracker. setFunctionDataList replaces the
 * whole held list and redraws every row.
 */
package com.syvotix.service.pkg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionViewHolder> {

    private Context mContext;
    /**
     * The adapter keeps its own list. setFunctionDataList copies entries into it, so later changes
     * to the caller's list are not seen here.
     */
    private List<ServiceBean.FuncModBean.ItemBean> itemBeanList = new ArrayList<>();
    private FunctionListener functionListener;

    public FunctionAdapter(Context mContext, FunctionListener functionListener) {
        this.mContext = mContext;
        this.functionListener = functionListener;
    }

    /**
     * A null argument throws in addAll after the old items have already been cleared.
     */
    public void setFunctionDataList(List<ServiceBean.FuncModBean.ItemBean> itemBeanList) {
        this.itemBeanList.clear();
        this.itemBeanList.addAll(itemBeanList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {

        // Titles must match exactly. An unlisted title clears the icon, and a null title throws.
        switch (itemBeanList.get(position).getTitle()) {

            case "意见反馈":
                holder.iv_pic.setImageResource(R.mipmap.service_feedback);
                break;
            case "联系客服":
                holder.iv_pic.setImageResource(R.mipmap.service_contact_customer_service);
                break;
            case "推荐调查度":
                holder.iv_pic.setImageResource(R.mipmap.service_recommend_survey);
                break;
            case "上课帮助":
                holder.iv_pic.setImageResource(R.mipmap.service_class_helper);
                break;
            default:
                // Holders are recycled, so the icon must be cleared here. Otherwise a previous
                // row's icon would stay on an unmatched title.
                holder.iv_pic.setImageDrawable(null);
                break;
        }

        holder.tv_name.setText(itemBeanList.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return itemBeanList == null ? 0 : itemBeanList.size();
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_name;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //回调
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        functionListener.onClick(itemBeanList.get(pos));
                    }
                    // The auto-track call runs on every click, including clicks that had no valid
                    // position.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Callers receive the tapped item itself, not its position.
     */
    interface FunctionListener {
        void onClick(ServiceBean.FuncModBean.ItemBean item);
    }

}
