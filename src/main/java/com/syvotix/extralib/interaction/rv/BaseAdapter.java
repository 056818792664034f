/*
 * Generic RecyclerView adapter for lists where every row uses the same layout. onCreateViewHolder
 * inflates layoutId into a ViewHolder. onBindViewHolder attaches the optional click listener, then
 * calls the subclass's convert with the item and its position. The list is held by reference, not
 * copied, so changes made to it elsewhere appear only after a notify call such as the one in
 * setData.
 */
package com.syvotix.extralib.interaction.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of one row layout: convert fills a row from its item; a tap on a row goes to the item
 * click listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected final int layoutId;
    /**
     * May be null, in which case getItemCount reports 0.
     */
    protected List<T> datas;
    protected Context mContext;
    protected ViewHolder.OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(int layoutId, List<T> datas, Context context) {
        this(layoutId, datas, context, null);
    }

    public BaseAdapter(int layoutId, List<T> datas, Context context, ViewHolder.OnItemClickListener<T> onItemClickListener) {
        this.layoutId = layoutId;
        this.datas = datas;
        this.mContext = context;
        this.onItemClickListener = onItemClickListener;
    }

    protected abstract void convert(ViewHolder holder, T data, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T data = datas.get(position);
        if (onItemClickListener != null) {
            // The lambda captures this position's item. Each bind replaces the listener, so a
            // recycled row reports the item it now shows.
            holder.itemView.setOnClickListener((View v) -> onItemClickListener.onItemClick(v, data));
        }
        convert(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Shows these items instead.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return datas;
    }
}
