/*
 * Gives grid items spacing from five pixel sizes read once from dimension resources at
 * construction. In a vertical GridLayoutManager, each item's column (its adapter position modulo
 * the span count) picks its left and right offsets from two per-column arrays passed to
 * UiUtils.getInsets with outSide and inSide. The first row also gets top spacing, and the last
 * span-count positions get a separate bottom size. A horizontal grid gets no offsets set.
 */
package com.syvotix.apps.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvotix.apps.utils.UiUtils;

import lions.pkg.R;

public class GridManagerItemDecoration extends RecyclerView.ItemDecoration {
    private final int topSide, outSide, inSide, bottomSide_normal, bottomSide_bottom;

    public GridManagerItemDecoration(Context context) {
        topSide = context.getResources().getDimensionPixelSize(R.dimen.topSide_header);
        outSide = context.getResources().getDimensionPixelSize(R.dimen.outSide);
        inSide = context.getResources().getDimensionPixelSize(R.dimen.inSide);
        bottomSide_normal = context.getResources().getDimensionPixelSize(R.dimen.bottomSide_normal);
        bottomSide_bottom = context.getResources().getDimensionPixelSize(R.dimen.bottomSide_bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The parent must use a GridLayoutManager; any other layout manager makes this cast throw.
        GridLayoutManager currentLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalItemCount = currentLayoutManager.getItemCount();
        int spanCount = currentLayoutManager.getSpanCount();
        int currentPosition = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, returns with no offsets
        // set.
        if (currentPosition == RecyclerView.NO_POSITION) return;
        float[] outsides = new float[currentLayoutManager.getSpanCount()];
        float[] outsides2 = new float[currentLayoutManager.getSpanCount()];
        if (currentLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            UiUtils.getInsets(outSide, inSide, outsides, outsides2);
            // Column index within the row: with spanCount 3, position 7 gives 1, the middle
            // column, so its left and right offsets come from index 1 of each array.
            int mod = (currentPosition) % spanCount;

            outRect.left = (int) outsides[mod];
            outRect.right = (int) outsides2[mod];
            // The first spanCount positions form the first row. These items get top
            // spacing; later rows rely on the bottom spacing of the row above.
            if (currentPosition < spanCount) outRect.top = bottomSide_normal;

            outRect.bottom = bottomSide_normal;
            // The last spanCount positions get bottomSide_bottom instead.
            if (currentPosition >= totalItemCount - spanCount) {
                outRect.bottom = bottomSide_bottom;
            }
        }
    }
}
