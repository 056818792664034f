/*
 * A row inflated from a layout, with this holder stored in its tag so a recycled row gives back
 * its holder. Child views are found by id once and then cached.
 */
package com.syvotix.apps.view.lv;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views of one ListView row, looked up once and kept on the row.
 */
public class ViewHolderForlist {
    private final SparseArray<View> mViews = new SparseArray<>();
    public final View mConvertView;

    private ViewHolderForlist(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * A non-null convertView must be a row this class created, or its tag is not a holder.
     */
    public static ViewHolderForlist get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) return new ViewHolderForlist(context, parent, layoutId);
        return (ViewHolderForlist) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id stores null, so its lookup repeats on each call.
            mViews.put(viewId, view);
        }
        // Unchecked cast. Asking for the wrong view type fails with ClassCastException at the
        // caller.
        return (T) view;
    }

    /**
     * Returns the holder so calls can be chained.
     */
    public ViewHolderForlist setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
