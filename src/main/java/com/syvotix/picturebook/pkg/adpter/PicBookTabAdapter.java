/*
 * Draws each category of a list as a tab whose title, selected state and text colour come from the
 * category bean. A tap on a tab goes to one listener as the tab's adapter position. The adapter
 * never changes isSelected itself, so a new selection shows only after the owner updates the beans
 * and notifies the adapter.
 */
package com.syvotix.picturebook.pkg.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.picturebook.export.api.PicBookListBean;
import com.syvotix.picturebook.pkg.R;

import java.util.List;

/**
 * The category tabs over the picture-book hall: a category's title, marked when it is selected.
 */
public class PicBookTabAdapter extends RecyclerView.Adapter<PicBookTabAdapter.TabHolder> {
    private final Context mContext;
    /**
     * Held as passed in; a null list is treated as empty by getItemCount.
     */
    private final List<PicBookListBean.PicBookCate> mDatas;
    private onItemClickListerner mListener;

    public PicBookTabAdapter(Context context, List<PicBookListBean.PicBookCate> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setOnItemClickListerner(onItemClickListerner listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picbook_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        PicBookListBean.PicBookCate cate = mDatas.get(position);
        // A null title shows as empty text.
        holder.tvTitle.setText(cate.title == null ? "" : cate.title);
        holder.tvTitle.setSelected(cate.isSelected);
        // The colour follows isSelected just as the selected state does, so rebinding after the
        // flags change recolours the tab.
        holder.tvTitle.setTextColor(cate.isSelected ? Color.parseColor("#FF7043") : Color.parseColor("#666666"));
        holder.itemView.setOnClickListener(v -> {
            // Listener and position are both read at tap time, so a listener set after binding
            // still hears taps, and a shifted tab reports where it now sits.
            if (mListener != null) mListener.clickItem(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface onItemClickListerner {
        void clickItem(int position);
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        TabHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_tab_title);
        }
    }
}
