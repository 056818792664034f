/*
 * A RecyclerView smooth scroller that ends a vertical scroll with the target item's top edge lined
 * up against the list's top.
 */
package com.syvotix.classtool.pkg.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        //以顶部对齐的方式,而不是底部
        return SNAP_TO_START;
    }
}
