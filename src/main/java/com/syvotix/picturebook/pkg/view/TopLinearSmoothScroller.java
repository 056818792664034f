/*
 * A smooth scroller that, in vertical scrolls, lines the target item up with the start of the
 * list.
 */
package com.syvotix.picturebook.pkg.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopLinearSmoothScroller extends LinearSmoothScroller {

    public TopLinearSmoothScroller(Context context) {
        super(context);
    }

    // RecyclerView 控制置顶
    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
