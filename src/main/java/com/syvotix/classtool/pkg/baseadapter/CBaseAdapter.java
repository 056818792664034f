/*
 * Base list adapter: a subclass supplies the row layout, a fresh holder and the code that fills
 * it. getView inflates a row only when no view is handed back for reuse. It binds the holder's
 * views with ButterKnife once and stores the holder in the view's tag; a reused row gets its
 * holder back from the tag. bindData then gets that holder, the position and its item on every
 * call.
 */
package com.syvotix.classtool.pkg.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A list/grid adapter whose rows are inflated from getLayoutResId, bound to the holder bindHoler
 * makes, and filled by bindData.
 */
public abstract class CBaseAdapter extends BaseAdapter {
    protected Context mContext;
    protected List mDatas = new ArrayList();

    public CBaseAdapter(Context context) {
        mContext = context;
    }

    public void setData(List datas) {
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        mDatas = datas == null ? new ArrayList() : datas;
        notifyDataSetChanged();
    }

    public abstract BaseHoler bindHoler();

    public abstract int getLayoutResId();

    public abstract void bindData(BaseHoler holder, int pos, Object item);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHoler holder;
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the list attaches it.
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResId(), parent, false);
            holder = bindHoler();
            ButterKnife.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            // A reused row must have come from this adapter, or this tag cast fails.
            holder = (BaseHoler) convertView.getTag();
        }
        bindData(holder, position, getItem(position));
        return convertView;
    }
}
