/*
 * Shows the caller's list of tags, with each bean's isSelected flag drawn as the view's selected
 * state. A tap flips only the tapped bean's flag, so any number of tags can be ticked, including
 * none. clickItem passes nothing, so the chosen set is read from the flags in that list.
 */
package com.syvotix.apps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.bean.UserTagClassBean;
import com.syvotix.talkshowonecloud.R;

import java.util.List;

/**
 * The interests an adult learner ticks, any number of them: a tap ticks or unticks one, then tells
 * the pop.
 */
public class ChoiceTagInterAdapter extends RecyclerView.Adapter<ChoiceTagInterAdapter.VHolder> {

    public interface OnClickItem {
        void clickItem();
    }

    private final Context mContext;
    private final List<UserTagClassBean> mList;
    private OnClickItem mOnClickItem;

    public ChoiceTagInterAdapter(Context context, List<UserTagClassBean> list) {
        mContext = context;
        mList = list;
    }

    public ChoiceTagInterAdapter setOnItemClicklisteren(OnClickItem onClickItem) {
        mOnClickItem = onClickItem;
        return this;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choice_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        UserTagClassBean item = mList.get(position);
        holder.name.setText(item.name);
        holder.name.setSelected(item.isSelected);
        holder.itemView.setOnClickListener(v -> {
            // Only this bean changes: tapping a ticked tag unticks it, and the others stay as they
            // were.
            item.isSelected = !item.isSelected;
            // Only the tapped row is redrawn because no other flag changed. getAdapterPosition
            // gives the row's current place even if rows have moved since the bind.
            notifyItemChanged(holder.getAdapterPosition());
            if (mOnClickItem != null) mOnClickItem.clickItem();
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    static class VHolder extends RecyclerView.ViewHolder {
        final TextView name;

        VHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_choice_tag);
        }
    }
}
