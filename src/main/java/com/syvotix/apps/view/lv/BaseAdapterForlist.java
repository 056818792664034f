/*
 * Holds a context, a list and one row layout. getView gets a ViewHolderForlist that either reuses
 * the recycled row or inflates a new one, and then calls the subclass's convert with the row's
 * item.
 */
package com.syvotix.apps.view.lv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over a list, each row inflated from one layout and filled by convert.
 */
public abstract class BaseAdapterForlist<T> extends BaseAdapter {
    protected final Context mContext;
    protected final List<T> mDatas;
    protected final int mLayoutId;

    public BaseAdapterForlist(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks for an item.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderForlist holder = ViewHolderForlist.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position));
        return holder.mConvertView;
    }

    /**
     * Fills one row. The holder may be a recycled one still showing another item, so every view it
     * uses must be set.
     */
    public abstract void convert(ViewHolderForlist holder, T item);
}
