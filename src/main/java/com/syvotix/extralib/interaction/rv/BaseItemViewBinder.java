package com.syvotix.extralib.interaction.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One item type of a MultiTypeAdapter, shown with a row layout: convert fills the row; a tap on
 * the row goes to the item click listener.
 */
public abstract class BaseItemViewBinder<T> extends ItemViewBinder<T, ViewHolder> {

    private final int layoutId;
    private final ViewHolder.OnItemClickListener<T> onItemClickListener;

    public BaseItemViewBinder(int layoutId) {
        this(layoutId, null);
    }

    public BaseItemViewBinder(int layoutId, ViewHolder.OnItemClickListener<T> onItemClickListener) {
        this.layoutId = layoutId;
        this.onItemClickListener = onItemClickListener;
    }

    protected void convert(@NonNull ViewHolder holder, @NonNull T item) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull T item) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener((View v) -> onItemClickListener.onItemClick(v, item));
        }
        convert(holder, item);
    }
}
